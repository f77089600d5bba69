/*
 * Holds typed references to the action_bar layout's ConstraintLayout root, its navigation image
 * and its two text views. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by ID and then calls the private constructor. A missing child throws
 * instead, so every returned binding has all fields set.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ActionBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavigation, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNavigation = ivNavigation;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the layout's own root
        // rather than parent; parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the throw below names the first missing
        // child. If iv_navigation is found but tv_more is not, the message ends with tv_more's
        // resource name.
        int id = R.id.iv_navigation;
        ImageView ivNavigation = (ImageView) rootView.findViewById(R.id.iv_navigation);
        if (ivNavigation != null) {
            id = R.id.tv_more;
            TextView tvMore = (TextView) rootView.findViewById(R.id.tv_more);
            if (tvMore != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    // This cast requires the layout's root to be a ConstraintLayout; any other
                    // root throws ClassCastException.
                    return new ActionBarBinding((ConstraintLayout) rootView, ivNavigation, tvMore, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
