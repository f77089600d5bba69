/*
 * Runs a dedusting screen that plays a bundled audio clip, with a segmented control choosing the
 * output destination and a single button that starts, pauses, resumes or resets. The button
 * handler picks startMedia or pauseMedia from the player's playing state, and the player's
 * completion listener calls stopMedia. startMedia creates a timer that updates a progress
 * percentage. pauseMedia, stopMedia and onDestroy cancel that timer. isSuccess records completion,
 * so the next press only resets the views.
 */
package com.quaverel.loudspeakerclear

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quaverel.loudspeakerclear.base.InjectActivity
import com.quaverel.loudspeakerclear.databinding.ActivityDedustBinding
import com.quaverel.loudspeakerclear.ext.hide
import com.quaverel.loudspeakerclear.ext.setBlockingOnClickListener
import com.quaverel.loudspeakerclear.ext.show
import com.quaverel.loudspeakerclear.utils.AudioHelper
import com.quaverel.loudspeakerclear.utils.ScreenUtil
import com.quaverel.loudspeakerclear.utils.postOnMainThread
import com.quaverel.loudspeakerclear.widget.SegmentedControlItem
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * Dedust （除尘）Activity
 */
class DedustActivity : InjectActivity<ActivityDedustBinding>() {

    // 是否已经完成
    private var isSuccess = false
    /**
     * Non-null only between startMedia and the next pause, completion or destroy, each of which
     * cancels it and clears it.
     */
    private var timer: Timer? = null

    /**
     * Built on first access, which is the prepare call in onCreate. Playing to the end calls
     * stopMedia, which is the only place isSuccess turns true.
     */
    private val mMediaPlayer: MediaPlayer by lazy {
        val mediaPlayer = MediaPlayer()
        // The offset and length passed to setDataSource select this asset's bytes within the
        // descriptor. The descriptor is closed right after setDataSource.
        val descriptor = assets.openFd("dedust.mp3")
        mediaPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
        descriptor.close()
        mediaPlayer.apply {
            setOnCompletionListener {
                stopMedia()
            }
        }

    }

    private val mAudioHelper: AudioHelper by lazy { AudioHelper(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)

        // 添加 SCV 数据
        mViewBinding.scv.addItems(
            listOf(
                SegmentedControlItem(getString(R.string.dedust_loudspeaker)),
                SegmentedControlItem(getString(R.string.dedust_handset))
            )
        )

        // Only prepared here, before the start button can be pressed.
        mMediaPlayer.prepare()
        // The chosen destination is matched by the segment's label: the loudspeaker label passes 2
        // and the handset label passes 1. Any other label changes nothing.
        mViewBinding.scv.setOnSegItemClickListener { item, position ->
            when (item.name) {
                getString(R.string.dedust_loudspeaker) -> {
                    // 扬声器模式
                    mAudioHelper.setDestination(2)
                }
                getString(R.string.dedust_handset) -> {
                    // 听筒模式
                    mAudioHelper.setDestination(1)
                }
            }
        }
        mViewBinding.ivBack.setBlockingOnClickListener{
            finish()
        }
        mViewBinding.btnStart.setBlockingOnClickListener {
            // After completion, a press only restores the pre-start views and clears isSuccess.
            // The next press then reaches startMedia.
            if(isSuccess){
                mViewBinding.btnStart.setText(R.string.start_dedust)
                mViewBinding.tvDedusting.hide()
                mViewBinding.groupCompletion.hide()
                mViewBinding.groupLoudspeaker.show()
                mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedust)
                isSuccess = false
                return@setBlockingOnClickListener
            }

            // Playing pauses; paused, prepared or completed plays.
            if(mMediaPlayer.isPlaying){
                pauseMedia()

            }else{
                startMedia()

            }
        }

    }

    // 将音频暂停播放
    private fun pauseMedia(){
        mMediaPlayer.pause()
        mViewBinding.btnStart.setText(R.string.recover_dedust)
        mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedust)
        mViewBinding.radarView.stopRippleAnimation()
        timer?.cancel()
        timer = null
    }

    /**
     * This is the completion listener's target. It shares the same timer teardown as pauseMedia
     * but also hides the percentage.
     */
    private fun stopMedia(){
        // 除尘完成
        mViewBinding.btnStart.setText(R.string.again_dedust)
        mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedust_success)
        mViewBinding.tvDedusting.hide()
        mViewBinding.groupCompletion.show()
        mViewBinding.groupLoudspeaker.hide()
        mViewBinding.tvProgressPercent.hide()
        mViewBinding.radarView.stopRippleAnimation()
        timer?.cancel()
        timer = null
        isSuccess = true
    }

    /**
     * Each call makes a fresh Timer. The earlier one has already been cancelled by pauseMedia or
     * stopMedia.
     */
    private fun startMedia(){
        mMediaPlayer.start()
        mViewBinding.btnStart.setText(R.string.pause_dedust)
        mViewBinding.tvDedusting.show()
        mViewBinding.groupCompletion.hide()
        mViewBinding.groupLoudspeaker.show()
        mViewBinding.tvProgressPercent.show()
        mViewBinding.btnStart.background = ContextCompat.getDrawable(this, R.drawable.btn_dedusting)
        // 水波纹动画
        mViewBinding.radarView.startRippleAnimation()
        timer = Timer().apply {
            // The task first runs at once and then every 200 ms on the timer's own thread. Because
            // of that, the text update is posted to the main thread.
            schedule(object : TimerTask() {
                override fun run() {

                    // Example: a position of 12345 ms and a duration of 60000 ms give
                    // 1234500/60000 = 20.575, which rounds to 20.58. The label shows toInt() + 1,
                    // so it reads 21%. At position 0 the label reads 1%.
                    val percent = (mMediaPlayer.currentPosition * 100).toBigDecimal()
                        .divide(mMediaPlayer.duration.toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP)
                    postOnMainThread {
                        mViewBinding.tvProgressPercent.text = "${percent.toInt() + 1}%"
                    }
                }
            }, 0, 200)
        }
    }

    override fun onPause() {
        // Leaving the screen pauses playback that is running and turns the button to its resume label.
        if (mMediaPlayer.isPlaying) pauseMedia()
        super.onPause()
    }

    /**
     * The ripple and timer are stopped here because the lazy player is built and prepared in
     * onCreate, so it always exists by this point.
     */
    override fun onDestroy() {
        mViewBinding.radarView.stopRippleAnimation()
        mMediaPlayer.stop()
        mMediaPlayer.release()
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, DedustActivity::class.java))
        }
    }
}
