/*
 * Opens a static contact screen from launch and closes it from the back icon; apart from adjusting
 * the app bar's padding, it has no state or other logic.
 */
package com.quaverel.loudspeakerclear

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quaverel.loudspeakerclear.base.InjectActivity
import com.quaverel.loudspeakerclear.databinding.ActivityContactUsBinding
import com.quaverel.loudspeakerclear.ext.setBlockingOnClickListener
import com.quaverel.loudspeakerclear.utils.ScreenUtil

class ContactUsActivity : InjectActivity<ActivityContactUsBinding>() {

    companion object {

        /**
         * A null context makes the safe call skip startActivity, so the call does nothing rather
         * than throwing.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ContactUsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which must have set up mViewBinding first.
        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)
        mViewBinding.ivBack.setBlockingOnClickListener { finish() }
    }
}
