/*
 * Shows either the privacy policy or the user agreement, chosen by a string extra; onCreate reads
 * the extra, sets the title from a string resource, and fills the content view with text built
 * from userName.
 */
package com.quaverel.loudspeakerclear

import android.os.Bundle
import com.quaverel.loudspeakerclear.base.InjectActivity
import com.quaverel.loudspeakerclear.databinding.ActivityAgreementBinding
import com.quaverel.loudspeakerclear.ext.setBlockingOnClickListener
import com.quaverel.loudspeakerclear.utils.ScreenUtil

class AgreementActivity: InjectActivity<ActivityAgreementBinding>() {
    /**
     * Passed into both text builders; nothing in this class changes it.
     */
    private var userName = "张三";
    companion object{
        /**
         * Callers put TYPE_PRIVACY_POLICY or TYPE_USER_AGREEMENT under this key in the launching
         * Intent.
         */
        const val EXTRA_AGREEMENT_TYPE: String = "extra_agreement_type";
        //隐私政策
        const val TYPE_PRIVACY_POLICY: String = "privacy_policy";
        //用户协议
        const val TYPE_USER_AGREEMENT: String = "user_agreement";

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)
        // Pick the title and body text for the requested agreement type
        val type = intent.getStringExtra(EXTRA_AGREEMENT_TYPE)
        // A missing extra or any other value matches no branch, so the title and content keep
        // whatever the layout sets.
        when(type){
            TYPE_PRIVACY_POLICY -> {
                mViewBinding.tvTitle.setText(this.getString(R.string.privacyPolicy));
                mViewBinding.tvAgreementContent.setText(getText(userName));
            }
            TYPE_USER_AGREEMENT -> {
                mViewBinding.tvTitle.setText(this.getString(R.string.userAgreement));
                mViewBinding.tvAgreementContent.setText(getUserText(userName));
            }
        }
        // The back icon ends this activity without setting a result.
        mViewBinding.ivBack.setBlockingOnClickListener {
            finish()
        }
    }

}
