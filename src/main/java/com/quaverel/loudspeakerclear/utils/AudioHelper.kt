package com.quaverel.loudspeakerclear.utils

import android.content.Context
import android.media.AudioManager

/**
 * Routes playback to the loudspeaker or to the handset earpiece.
 */
class AudioHelper(context: Context) {

    private val audioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * 2 = loudspeaker, 1 = handset (earpiece). The earpiece is only used in communication mode.
     */
    fun setDestination(destination: Int) {
        if (destination == 2) {
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = true
        } else if (destination == 1) {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = false
        }
    }
}
