/*
 * Gives typed access to the activity_clear_emoji layout. Its RelativeLayout root holds a check
 * image, a RecyclerView, a top bar, delete and save-photo text views, a back image and a
 * select-all text view. The inflate overloads create the view tree and then run the same bind step
 * used for views built elsewhere. bind resolves the seven children one after another and calls the
 * private constructor only once every lookup succeeds, so no field is null on a returned binding.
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

public final class ActivityClearEmojiBinding implements ViewBinding {
    @NonNull
    public final ImageView imageViewCheck;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayoutTop;
    /**
     * Private; exposed through getRoot as a RelativeLayout.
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
     * Only bind calls this, after every argument has been checked for null.
     */
    private ActivityClearEmojiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCheck, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutTop, @NonNull TextView textViewDelete, @NonNull TextView textViewSavePhoto, @NonNull ImageView titleBack, @NonNull TextView tvAllSelect) {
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

    @NonNull
    public static ActivityClearEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClearEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the call returns the inflated root, not parent, and that
        // root is what bind must receive. parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_clear_emoji, parent, false);
        // Attaching needs a non-null parent; addView on null would throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClearEmojiBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id. If the first three children are found and
        // textViewDelete is missing, id is R.id.textViewDelete when the chain falls through to the
        // throw.
        int id = R.id.imageViewCheck;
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
                                    // Throws ClassCastException if the layout's root is not a
                                    // RelativeLayout.
                                    return new ActivityClearEmojiBinding((RelativeLayout) rootView, imageViewCheck, recyclerView, relativeLayoutTop, textViewDelete, textViewSavePhoto, titleBack, tvAllSelect);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its package:type/entry name for the message. It throws
        // Resources.NotFoundException if id names no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
