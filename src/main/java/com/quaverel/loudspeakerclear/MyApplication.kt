/*
 * Sets up the application: it records a global instance, runs Dagger injection only in the main
 * process and initializes MMKV in every process. Dagger also injects lazily when androidInjector
 * is first asked, guarded so injection happens once.
 */
package com.quaverel.loudspeakerclear

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

import com.quaverel.loudspeakerclear.dagger.DaggerAppComponent
import com.tencent.mmkv.MMKV

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class MyApplication : Application(), HasAndroidInjector {

    /**
     * Volatile so a thread passing the unlocked check in initDagger sees a fully written injector.
     */
    @Volatile
    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    companion object {
        // Assigned first in onCreate; calling getInstance before that throws because the lateinit
        // is still unset.
        private lateinit var instance : MyApplication

        fun getInstance(): MyApplication {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance=this

        try {
            if (isMainProcess()) {
                initDagger()
            }
            MMKV.initialize(this)
        } catch (e: Exception) {

        }
    }

    // Double-checked so injection runs only once even if requested from several threads
    private fun initDagger() {
        if (!(::injector.isInitialized)) {
            synchronized(this) {
                if (!(::injector.isInitialized)) {
                    applicationInjector().inject(this)
                }
            }
        }
    }

    private fun isMainProcess(): Boolean {
        val myPid = Process.myPid()
        val processName: String = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses
            ?.firstOrNull { it.pid == myPid }
            ?.processName ?: ""
        return packageName == processName
    }

    private fun applicationInjector(): AndroidInjector<MyApplication> {
        return DaggerAppComponent.factory().create(applicationContext)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        initDagger()
        return injector
    }
}
