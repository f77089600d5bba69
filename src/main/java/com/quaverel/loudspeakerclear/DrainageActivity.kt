/*
 * Runs a timed speaker drainage routine, where the start button toggles a tone from OneTimeBuzzer
 * together with a 30-second CountDownTimer and a wave animation. Pausing keeps timeRemaining, so a
 * later press resumes from it. Three level buttons switch the tone frequency among 330, 440 and
 * 660 Hz. Timer ticks write a completion percentage, and the finish calls stop(), which resets the
 * time and shows the completion group. The next press after that only resets the views instead of
 * starting a run.
 */
package com.quaverel.loudspeakerclear

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import androidx.core.content.ContextCompat

import com.quaverel.loudspeakerclear.base.InjectActivity
import com.quaverel.loudspeakerclear.databinding.ActivityDrainageBinding
import com.quaverel.loudspeakerclear.ext.hide
import com.quaverel.loudspeakerclear.ext.loadImage
import com.quaverel.loudspeakerclear.ext.setBlockingOnClickListener
import com.quaverel.loudspeakerclear.ext.show
import com.quaverel.loudspeakerclear.tune.OneTimeBuzzer
import com.quaverel.loudspeakerclear.utils.ScreenUtil
import com.quaverel.loudspeakerclear.widget.WaveHelper

class DrainageActivity : InjectActivity<ActivityDrainageBinding>() {

    private val mOneTimeBuzzer by lazy { OneTimeBuzzer(30.0) }
    private var waveHelper: WaveHelper? = null
    private var isSuccess = false
    /**
     * Level starts at 2, and each level button returns early when its level is already chosen, so
     * the images and frequency are set only on a real change.
     */
    private var level = 2
    private var countDownTimer: CountDownTimer? = null

    // 剩余时间（毫秒），初始为总时间 30 秒
    private var timeRemaining = TOTAL_TIME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)
        initWave()

        mViewBinding.btnStart.setBlockingOnClickListener {
            // After a finished run, this press only restores the start view and refills the wave
            // to 0.9. stop() has already reset timeRemaining, so a further press starts a fresh
            // run.
            if (isSuccess) {
                mViewBinding.btnStart.setText(R.string.start_drainage)
                mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedust)
                mViewBinding.groupCompletion.hide()
                mViewBinding.groupLevel.show()
                mViewBinding.waveView.setWaterLevelRatio(0.9f)
                isSuccess = false
                return@setBlockingOnClickListener
            }

            // Whether the tone is playing decides between pausing and starting or resuming.
            if (mOneTimeBuzzer.isPlaying()) {
                mOneTimeBuzzer.stop()
                countDownTimer?.cancel()
                waveHelper?.pause()
                mViewBinding.btnStart.setText(R.string.recover_drainage)
                mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedust)
            } else {
                // timeRemaining equals TOTAL_TIME only before the first run or after stop(), so a
                // fresh run uses start() and a paused one uses resume().
                if (timeRemaining == TOTAL_TIME) {
                    waveHelper?.start()
                } else {
                    waveHelper?.resume()
                }
                mOneTimeBuzzer.play()
                startTimer()
                mViewBinding.btnStart.setText(R.string.pause_drainage)
                mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedusting)
                mViewBinding.tvProgressPercent.show()
                mViewBinding.tvDrainageing.show()
            }
            // The level choice is hidden on both pause and start, so it is visible only before a
            // run or after the completion reset.
            mViewBinding.groupLevel.hide()
        }

        mViewBinding.ivQuery.setBlockingOnClickListener {

        }

        mViewBinding.ivBack.setBlockingOnClickListener {
            finish()
        }

        mViewBinding.ivLevel1.setBlockingOnClickListener {
            if (level == 1) return@setBlockingOnClickListener
            mViewBinding.ivLevel1.loadImage(R.drawable.bg_circle_white_selected)
            mViewBinding.ivLevel2.loadImage(R.drawable.bg_circle_white)
            mViewBinding.ivLevel3.loadImage(R.drawable.bg_circle_white)
            level = 1
            mOneTimeBuzzer.setTuneFreqInHz(330.0)
        }

        mViewBinding.ivLevel2.setBlockingOnClickListener {
            if (level == 2) return@setBlockingOnClickListener
            mViewBinding.ivLevel1.loadImage(R.drawable.bg_circle_white)
            mViewBinding.ivLevel2.loadImage(R.drawable.bg_circle_white_selected)
            mViewBinding.ivLevel3.loadImage(R.drawable.bg_circle_white)
            level = 2
            mOneTimeBuzzer.setTuneFreqInHz(440.0)
        }

        mViewBinding.ivLevel3.setBlockingOnClickListener {
            if (level == 3) return@setBlockingOnClickListener
            mViewBinding.ivLevel1.loadImage(R.drawable.bg_circle_white)
            mViewBinding.ivLevel2.loadImage(R.drawable.bg_circle_white)
            mViewBinding.ivLevel3.loadImage(R.drawable.bg_circle_white_selected)
            level = 3
            mOneTimeBuzzer.setTuneFreqInHz(660.0)
        }
    }

    private fun initWave() {
        mViewBinding.waveView.setWaterLevelRatio(0.9f)
        waveHelper = WaveHelper(mViewBinding.waveView)
    }

    /**
     * Each call builds a new timer from the current timeRemaining, which is why the pause paths
     * cancel the old timer first. The percentage uses integer division by 300 (30000 / 300 = 100).
     * For example, 15000 ms left gives 100 - 50 = 50%, and 29900 ms gives 100 - 99 = 1%.
     */
    fun startTimer() {
        // 创建 CountDownTimer 对象，从剩余时间开始倒计时，每 200 毫秒触发一次 onTick 方法
        countDownTimer = object : CountDownTimer(timeRemaining, 200) {
            override fun onTick(millisUntilFinished: Long) {
                // 更新剩余时间
                timeRemaining = millisUntilFinished

                // 更新 TextView 显示完成百分比
                mViewBinding.tvProgressPercent.text = "${100 - (timeRemaining / 300)}%"
            }

            override fun onFinish() {
                // 倒计时结束后的逻辑
                stop()
            }
        }

        // 启动倒计时
        countDownTimer?.start()
    }

    override fun onPause() {
        // Stops sound and the countdown of a run that is playing when the screen leaves the
        // foreground; timeRemaining keeps its value so a later press resumes from it.
        if (mOneTimeBuzzer.isPlaying()) pause()
        super.onPause()
    }

    /**
     * Used only from onPause, this stops the tone, timer and wave but leaves timeRemaining, so the
     * click handler takes the resume branch next time.
     */
    private fun pause() {
        mOneTimeBuzzer.stop()
        countDownTimer?.cancel()
        waveHelper?.pause()
        mViewBinding.btnStart.setText(R.string.recover_drainage)
        mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedusting)
    }

    /**
     * 时间结束
     */
    private fun stop() {
        // Resetting to TOTAL_TIME makes the next run use waveHelper.start() and count the full 30
        // seconds again. Nulling the timer drops the finished instance.
        timeRemaining = TOTAL_TIME
        mOneTimeBuzzer.stop()
        countDownTimer?.cancel()
        countDownTimer = null
        mViewBinding.btnStart.setText(R.string.again_completion)
        mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedust_success)
        mViewBinding.groupCompletion.show()
        mViewBinding.tvProgressPercent.hide()
        mViewBinding.tvDrainageing.hide()
        isSuccess = true
    }

    companion object {
        const val TOTAL_TIME = 30000L

        /**
         * Through the safe call, a null context starts nothing.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, DrainageActivity::class.java))
        }
    }
}
