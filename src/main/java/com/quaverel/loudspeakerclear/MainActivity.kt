/*
 * Home screen that shows a randomly filled memory gauge counting up, sends its cards to the
 * cleaning, dust, drainage and agreement screens, and hosts a side drawer. Phone clean and
 * WeiXinCleanActivity both need the storage write permission. When it is missing, the caller
 * records in isPhoneClean which of them asked and requests it under one shared code.
 * onRequestPermissionsResult reads that flag to open the matching screen, or opens the system
 * settings page on denial. The gauge runs on a Timer thread and posts each value back to the main
 * thread.
 */
package com.quaverel.loudspeakerclear

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.quaverel.loudspeakerclear.base.InjectActivity
import com.quaverel.loudspeakerclear.databinding.ActivityMainBinding
import com.quaverel.loudspeakerclear.ext.setBlockingOnClickListener
import com.quaverel.loudspeakerclear.mobleclean.CleanMobleActivity
import com.quaverel.loudspeakerclear.utils.AppUtils
import com.quaverel.loudspeakerclear.utils.ScreenUtil
import com.quaverel.loudspeakerclear.utils.SpUtil
import com.quaverel.loudspeakerclear.utils.postOnMainThread
import com.quaverel.loudspeakerclear.weixinclean.WeiXinCleanActivity
import com.quaverel.loudspeakerclear.widget.WaveHelper2
import com.quaverel.loudspeakerclear.widget.WaveView

import java.util.Random
import java.util.Timer
import java.util.TimerTask

class MainActivity : InjectActivity<ActivityMainBinding>() {
    /**
     * Created in initWave and kept for the life of the screen.
     */
    private var waveHelper: WaveHelper2? = null


    //声明sd卡的操作权限
    private val SDCARDPERMISS: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
    //声明一个请求码
    private val REQUESTSDCARDPERMISS = 1
    /**
     * Set just before a permission request so the result callback knows whether phone clean (true)
     * or WeiXinCleanActivity (false) asked; both use REQUESTSDCARDPERMISS, so this flag alone
     * tells them apart.
     */
    private var isPhoneClean=true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)
        initWave()

        // Without stored agreement the dialog is shown; its callback finishes the activity. A
        // restored screen gets its dialog back from the fragment manager.
        val isAgree = SpUtil.getBoolean(SpUtil.KEY_AGREEMENT_STATE, false)
        if (isAgree == false && savedInstanceState == null) {
            AgreementDialog { finish() }.show(supportFragmentManager, "Agreement")
        }

        //手机加速
        mViewBinding.cardClear.setBlockingOnClickListener {startPhoneClean()}
        mViewBinding.cardDedust.setBlockingOnClickListener {
            DedustActivity.launch(this)
        }
        mViewBinding.cardWeixin.setBlockingOnClickListener {startWxClean()}
        mViewBinding.cardDrainage.setBlockingOnClickListener {
            DrainageActivity.launch(this)
        }

        // The drawer opens from the start edge; onBackPressed closes it before back is allowed to
        // leave the screen.
        mViewBinding.ivMore.setBlockingOnClickListener {
            mViewBinding.drawerLayout.openDrawer(Gravity.START)
        }

        mViewBinding.tvShare.setBlockingOnClickListener {
            mViewBinding.drawerLayout.closeDrawers()
        }
        mViewBinding.tvSafe.setBlockingOnClickListener {
            mViewBinding.drawerLayout.closeDrawers()
        }

        // Sends the store page address for this package name as plain text, always through a
        // chooser titled Share.
        mViewBinding.tvShare.setBlockingOnClickListener {
            val downloadUrl = "https://play.google.com/store/apps/details?id=$packageName"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, downloadUrl)
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }

        // Both agreement entries open AgreementActivity and differ only in the type extra it
        // reads.
        mViewBinding.tvUserAgreement.setBlockingOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java).apply {
                putExtra(AgreementActivity.EXTRA_AGREEMENT_TYPE, AgreementActivity.TYPE_USER_AGREEMENT)
            })
            mViewBinding.drawerLayout.closeDrawers()
        }

        mViewBinding.tvPrivacyPolicy.setBlockingOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java).apply {
                putExtra(AgreementActivity.EXTRA_AGREEMENT_TYPE, AgreementActivity.TYPE_PRIVACY_POLICY)
            })
            mViewBinding.drawerLayout.closeDrawers()
        }

        mViewBinding.tvContactUs.setBlockingOnClickListener {
            ContactUsActivity.launch(this)
            mViewBinding.drawerLayout.closeDrawers()
        }

        mViewBinding.tvAppVersions.text = "V 1.01.001"
    }

    private fun initWave() {
        // nextInt(30) gives 0..29, so memory is 65..94; it sets both the wave fill level and the
        // number the counter stops at.
        val memory = Random().nextInt(30) + 65

        mViewBinding.waveMemory.apply {
            shapeType = WaveView.ShapeType.CIRCLE
            setWaveColor(Color.parseColor("#269DCFE6"), Color.parseColor("#4D9DCFE6"))
        }
        waveHelper = WaveHelper2(mViewBinding.waveMemory)
        // The helper takes a fraction, so a memory of 72 fills the wave to 0.72.
        waveHelper!!.start(memory / 100f)
        mViewBinding.waveMemory.setBlockingOnClickListener { startPhoneClean() }

        // num is written on the timer thread; each posted block shows the value of its own tick.
        var num = 0
        // Runs at once and then every 20 ms, counting 1 up to memory; for memory 72 that is 72
        // ticks, about 1.44 s.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                num++
                val tick = num
                // The tick that reaches memory still posts its value, so the display ends exactly
                // on memory.
                if (num >= memory) {
                    timer.cancel()
                }
                postOnMainThread {
                    // A screen left within the count has no views any more.
                    if (isDestroyed) return@postOnMainThread
                    mViewBinding.tvMemoryPercent.text = "$tick"
                    // Only reached when memory is at least 80; the gauge then switches to the
                    // pressing background and the second colour pair, while memory below 80 keeps
                    // the first colours.
                    if (tick == 80) {
                        mViewBinding.viewMemory.background = ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_circle_pressing)
                        mViewBinding.waveMemory.setWaveColor(Color.parseColor("#26F36C70"), Color.parseColor("#4DF36C70"))
                    }
                }
            }

        }, 0, 20)
    }

    override fun onBackPressed() {
        //如果抽屉开着，并且按了返回键就把抽屉关上，否则掉用父类的方法进行正常的返回actverity的操作
        if (mViewBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            mViewBinding.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * When AppUtils reports the app missing, it only shows a toast; otherwise it opens
     * WeiXinCleanActivity directly or asks for the permission and leaves the launch to
     * onRequestPermissionsResult.
     */
    private fun startWxClean() {
        if (AppUtils.isWeixinAvilible(this)) {
            if (ContextCompat.checkSelfPermission(this, SDCARDPERMISS) == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, WeiXinCleanActivity::class.java))
            }else {
                //动态获取权限
                isPhoneClean=false
                ActivityCompat.requestPermissions(this, arrayOf(SDCARDPERMISS), REQUESTSDCARDPERMISS)
            }
        } else {
            Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Same permission gate as startWxClean without the install check; used by the clean card and
     * by tapping the wave.
     */
    private fun startPhoneClean() {
        if (ContextCompat.checkSelfPermission(this, SDCARDPERMISS) == PackageManager.PERMISSION_GRANTED){
            startActivity(Intent(this, CleanMobleActivity::class.java))
        }else{
            //动态获取权限
            isPhoneClean=true
            ActivityCompat.requestPermissions(this, arrayOf(SDCARDPERMISS), REQUESTSDCARDPERMISS)
        }
    }


   override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // A result for another request code, or an empty result array from a cancelled dialog,
        // falls through with no action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //权限回调
        if (REQUESTSDCARDPERMISS == requestCode && grantResults.isNotEmpty()) {
            // Only the first result is read because each request asks for one permission; a denial
            // opens this app's details page in system settings instead of asking again.
            if (PackageManager.PERMISSION_DENIED == grantResults[0]) {
                //用户拒绝授权，跳转系统设置界面
                with(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
                    data = Uri.parse("package:$packageName")
                    startActivity(this)
                }
            } else {
                // Uses the flag left by whichever of startPhoneClean or startWxClean made the
                // request.
                if(isPhoneClean){
                    startActivity(Intent(this@MainActivity, CleanMobleActivity::class.java))
                }else{
                    startActivity(Intent(this@MainActivity, WeiXinCleanActivity::class.java))
                }
            }
        }
    }
}
