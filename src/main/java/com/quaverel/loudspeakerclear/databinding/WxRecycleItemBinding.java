/*
 * Binds the wx_recycle_item layout: a RelativeLayout root with two ImageViews and three TextViews.
 * inflate creates the tree and passes the root to bind. bind finds each child by ID in order and
 * throws at the first one missing. Callers then read the final fields, which stay fixed for the
 * binding's lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class WxRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endFileSize;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final ImageView rightSelectImage;

  @NonNull
  public final TextView typeViewTxt;

  /**
   * Private, so only bind creates instances, after all five views have been found.
   */
  private WxRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView endFileSize,
      @NonNull ImageView leftIcon, @NonNull TextView otherText,
      @NonNull ImageView rightSelectImage, @NonNull TextView typeViewTxt) {
    this.rootView = rootView;
    this.endFileSize = endFileSize;
    this.leftIcon = leftIcon;
    this.otherText = otherText;
    this.rightSelectImage = rightSelectImage;
    this.typeViewTxt = typeViewTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxRecycleItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the message after the block names the first
    // failure.
    int id;
    missingId: {
      id = R.id.end_file_size;
      TextView endFileSize = (TextView) rootView.findViewById(id);
      if (endFileSize == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = (TextView) rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.right_select_image;
      ImageView rightSelectImage = (ImageView) rootView.findViewById(id);
      if (rightSelectImage == null) {
        break missingId;
      }

      id = R.id.type_view_txt;
      TextView typeViewTxt = (TextView) rootView.findViewById(id);
      if (typeViewTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups passed. The cast needs a RelativeLayout root.
      return new WxRecycleItemBinding((RelativeLayout) rootView, endFileSize, leftIcon, otherText,
          rightSelectImage, typeViewTxt);
    }
    // For example, if end_file_size and left_icon exist but other_text is missing, id is
    // R.id.other_text, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
