package com.quaverel.loudspeakerclear

import android.content.Intent
import android.graphics.Paint
import android.view.KeyEvent
import com.quaverel.loudspeakerclear.base.BaseDialogFragment
import com.quaverel.loudspeakerclear.databinding.DialogAgreementBinding
import com.quaverel.loudspeakerclear.ext.setBlockingOnClickListener
import com.quaverel.loudspeakerclear.utils.SpUtil

/**
 * Consent prompt that can only be left through its agree or refuse buttons; refuseListener runs
 * before dismiss so the caller reacts while the dialog is still attached. A dialog that the system
 * restores has no listener, and refusing it finishes its screen.
 */
class AgreementDialog(private val refuseListener: (() -> Unit)? = null) :
    BaseDialogFragment<DialogAgreementBinding>() {

    override fun initView() {
        super.initView()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Consume the back key so the dialog can only be closed through its buttons
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // Assigning flags replaces any existing paint flags, so only underline stays set.
        mViewBinding.tvUserAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvUserAgreement.setBlockingOnClickListener {
            context?.let {
                val intent = Intent(it, AgreementActivity::class.java)
                // AgreementActivity picks which text to show from this extra; the value must match
                // what it expects.
                intent.putExtra(AgreementActivity.EXTRA_AGREEMENT_TYPE, AgreementActivity.TYPE_USER_AGREEMENT)
                it.startActivity(intent)
            }
        }
        mViewBinding.tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvPrivacyPolicy.setBlockingOnClickListener {
            context?.let {
                val intent = Intent(it, AgreementActivity::class.java)
                intent.putExtra(AgreementActivity.EXTRA_AGREEMENT_TYPE, AgreementActivity.TYPE_PRIVACY_POLICY)
                it.startActivity(intent)
            }
        }
        mViewBinding.tvAgree.setBlockingOnClickListener {
            // Persisting the flag before dismissing means a later check of key_agreement_state
            // sees consent even if the process dies right after.
            SpUtil.put(SpUtil.KEY_AGREEMENT_STATE, true)
            dismiss()
        }
        mViewBinding.tvCancel.setBlockingOnClickListener {
            refuseListener?.invoke() ?: activity?.finish()
            dismiss()
        }
    }
}
