/*
 * Exposes the views of the activity_clear_video layout as typed fields under a RelativeLayout
 * root: a check image, a RecyclerView, a top bar, delete and save-photo text views, a back image
 * and a select-all text view. Inflating runs the layout through bind, the same method used for a
 * view built elsewhere, so every instance passes the same checks. bind resolves each child by ID
 * and type and returns a binding only when none is missing.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ActivityClearVideoBinding implements ViewBinding {
    @NonNull
    public final ImageView imageViewCheck;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayoutTop;
    /**
     * Returned by getRoot with its RelativeLayout type kept.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textViewDelete;
    @NonNull
    public final TextView textViewSavePhoto;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final TextView tvAllSelect;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ActivityClearVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCheck, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutTop, @NonNull TextView textViewDelete, @NonNull TextView textViewSavePhoto, @NonNull ImageView titleBack, @NonNull TextView tvAllSelect) {
        this.rootView = rootView;
        this.imageViewCheck = imageViewCheck;
        this.recyclerView = recyclerView;
        this.relativeLayoutTop = relativeLayoutTop;
        this.textViewDelete = textViewDelete;
        this.textViewSavePhoto = textViewSavePhoto;
        this.titleBack = titleBack;
        this.tvAllSelect = tvAllSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Leaves the root unattached, and with no parent the layout params declared on the root are
     * not applied.
     */
    @NonNull
    public static ActivityClearVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClearVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself. Passing true would
        // return parent, and bind would receive parent instead.
        View root = inflater.inflate(R.layout.activity_clear_video, parent, false);
        // Attaching is done by hand and assumes parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClearVideoBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that lookup's ID. For example, when recyclerView is
        // missing the chain exits with id equal to R.id.recyclerView.
        int id = R.id.imageViewCheck;
        // findViewById searches rootView and its descendants; the cast throws ClassCastException
        // if the found view has another type.
        ImageView imageViewCheck = (ImageView) rootView.findViewById(R.id.imageViewCheck);
        if (imageViewCheck != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.relativeLayoutTop;
                RelativeLayout relativeLayoutTop = (RelativeLayout) rootView.findViewById(R.id.relativeLayoutTop);
                if (relativeLayoutTop != null) {
                    id = R.id.textViewDelete;
                    TextView textViewDelete = (TextView) rootView.findViewById(R.id.textViewDelete);
                    if (textViewDelete != null) {
                        id = R.id.textViewSavePhoto;
                        TextView textViewSavePhoto = (TextView) rootView.findViewById(R.id.textViewSavePhoto);
                        if (textViewSavePhoto != null) {
                            id = R.id.title_back;
                            ImageView titleBack = (ImageView) rootView.findViewById(R.id.title_back);
                            if (titleBack != null) {
                                id = R.id.tvAllSelect;
                                TextView tvAllSelect = (TextView) rootView.findViewById(R.id.tvAllSelect);
                                if (tvAllSelect != null) {
                                    // Requires the root to be a RelativeLayout.
                                    return new ActivityClearVideoBinding((RelativeLayout) rootView, imageViewCheck, recyclerView, relativeLayoutTop, textViewDelete, textViewSavePhoto, titleBack, tvAllSelect);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing child by its resource name; getResourceName throws
        // Resources.NotFoundException if id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
