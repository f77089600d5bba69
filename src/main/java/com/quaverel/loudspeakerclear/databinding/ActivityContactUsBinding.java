/*
 * Wraps the activity_contact_us layout, whose LinearLayout root holds an app bar, a back image and
 * a title text view. Inflation builds the tree and passes it to bind, which finds the three
 * children by ID. bind builds the holder only when all three exist and throws NullPointerException
 * otherwise.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout appBar;
    /**
     * Private; exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, and parent, if any, only provides
        // layout params. Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. With app_bar and iv_back found but tv_title absent,
        // the message ends with tv_title's resource name.
        int id = R.id.app_bar;
        LinearLayout appBar = (LinearLayout) rootView.findViewById(R.id.app_bar);
        if (appBar != null) {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    return new ActivityContactUsBinding((LinearLayout) rootView, appBar, ivBack, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
