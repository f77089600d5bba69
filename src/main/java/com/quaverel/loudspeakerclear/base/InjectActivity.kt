/*
 * Injects Dagger members, inflates the view binding by reflection from the class's type argument,
 * and sets the binding's root as the content view. Delegates from lazyViewModel read
 * viewModelFactory, so they must not be read until onCreate has injected it. mViewBinding works
 * only between onCreate and onDestroy.
 */
package com.quaverel.loudspeakerclear.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaverel.loudspeakerclear.dagger.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import androidx.viewbinding.ViewBinding

abstract class InjectActivity<VB : ViewBinding> : AppCompatActivity(), HasAndroidInjector {

    private var _binding: VB? = null

    val mViewBinding: VB get() = _binding!!

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    inline fun <reified VM : ViewModel> lazyViewModel() = lazy {
        ViewModelProvider(this, viewModelFactory)[VM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which may restore fragments whose onAttach asks this
        // activity's androidInjector. That lateinit field must already be set by then.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Needs a class declared directly as X : InjectActivity<SomeBinding>, so that
        // actualTypeArguments[0] is that binding class. Its static inflate(LayoutInflater) is then
        // invoked with a null receiver.
        try {
            // 通过反射调用ViewBinding的inflate方法来获取viewbinding
            val vbClass =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            val inflateMethod: Method = vbClass.getMethod("inflate", LayoutInflater::class.java)
            _binding = inflateMethod.invoke(null, layoutInflater) as VB
            setContentView(mViewBinding.root)
        } catch (e: NoSuchMethodException) {
            // On any of these three caught failures the binding stays null, no content view is
            // set, and mViewBinding throws.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
