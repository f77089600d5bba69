/*
 * Custom toolbar view that inflates its binding into itself and applies XML attributes for the
 * title, the navigation icon and the right-hand text. The init block runs initAttrs during
 * construction, so binding is already set when onFinishInflate wires navigation taps to the
 * hosting Activity's back action. setNavigationClick and setActionMoreClick attach caller
 * listeners later, and setActionTitle replaces the title.
 */
package com.quaverel.loudspeakerclear.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quaverel.loudspeakerclear.R
import com.quaverel.loudspeakerclear.databinding.ActionBarBinding
import com.quaverel.loudspeakerclear.ext.setBlockingOnClickListener

class MyActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: ActionBarBinding? = null
    /**
     * Unwraps ContextWrapper base contexts recursively until it reaches an Activity. Returns null
     * for null input or for a context that is neither an Activity nor a wrapper.
     */
    private fun findActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        if (context is Activity) {
            return context
        }
        return if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else null
    }

    /**
     * The framework calls this only after XML inflation, so a bar created in code gets no default
     * back handler.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding?.let {
            it.ivNavigation?.setBlockingOnClickListener {
                findActivity(context)?.onBackPressed()
            }
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ActionBarBinding.inflate(LayoutInflater.from(context),this,true)
        // defStyleRes is 0, so values come only from the XML attributes and the theme style
        // referenced by defStyleAttr.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MyActionBar, defStyleAttr, 0
        )
        val actionBarTitle: String? = typedArray.getString(R.styleable.MyActionBar_actionBarTitle)
        val actionNavigationSrc: Int = typedArray.getResourceId(R.styleable.MyActionBar_actionNavigationSrc, 0)
        val actionMoreText: String? = typedArray.getString(R.styleable.MyActionBar_actionMoreText)

        binding?.tvTitle?.text = actionBarTitle
        // 0 is the fallback when the attribute is absent, so the layout's own icon is kept.
        if (actionNavigationSrc != 0) {
            binding?.ivNavigation?.setImageResource(actionNavigationSrc)
        }
        // Null or empty text leaves tvMore's layout text unchanged.
        if (!actionMoreText.isNullOrEmpty()) {
            binding?.tvMore?.text = actionMoreText
        }

        typedArray.recycle()
    }

    init {
        initAttrs(context, attrs, defStyleAttr)
    }

    fun setActionTitle(title: String) {
        binding?.tvTitle?.text = title
    }

    fun setNavigationClick(listener: () -> Unit) {
        binding?.ivNavigation?.setBlockingOnClickListener(listener)
    }

    fun setActionMoreClick(listener: () -> Unit) {
        binding?.tvMore?.setBlockingOnClickListener(listener)
    }
}
