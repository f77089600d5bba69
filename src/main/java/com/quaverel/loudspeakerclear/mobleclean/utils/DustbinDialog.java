package com.quaverel.loudspeakerclear.mobleclean.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.quaverel.loudspeakerclear.databinding.LayoutDustbinBinding;

/**
 * Shown when cleaning is done; a tap, a touch outside or back dismisses it.
 */
public class DustbinDialog extends Dialog {

    public DustbinDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutDustbinBinding binding = LayoutDustbinBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.getRoot().setOnClickListener(view -> dismiss());
    }
}
