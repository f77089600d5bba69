package com.quaverel.loudspeakerclear.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment base: subclasses set up their views in initView, which runs once the view exists.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : InjectDialogFragment<VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {
    }
}
