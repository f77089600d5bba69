/*
 * Binds the activity_agreement layout, exposing its app bar, back image, agreement text and title
 * as typed fields over a ConstraintLayout root. Callers either inflate the layout, which then
 * delegates to bind, or hand bind a view they already have. bind checks the four children in a
 * fixed order and builds the holder only when all are present. Otherwise it throws
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout appBar;
    /**
     * Kept private; getRoot returns it with the return type narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvAgreementContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appBar, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvAgreementContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.tvAgreementContent = tvAgreementContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated root receives no parent layout params and stays detached.
     */
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Lookups run app_bar, iv_back, tv_agreement_content, then tv_title, and id is updated
        // before each one. A layout lacking only tv_title therefore fails with tv_title's resource
        // name.
        int id = R.id.app_bar;
        LinearLayout appBar = (LinearLayout) rootView.findViewById(R.id.app_bar);
        if (appBar != null) {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack != null) {
                id = R.id.tv_agreement_content;
                AppCompatTextView tvAgreementContent = (AppCompatTextView) rootView.findViewById(R.id.tv_agreement_content);
                if (tvAgreementContent != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // The root itself must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        return new ActivityAgreementBinding((ConstraintLayout) rootView, appBar, ivBack, tvAgreementContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
