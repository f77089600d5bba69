/*
 * Binds the item_clear_video_child layout: a RelativeLayout root with two ImageViews and the
 * textViewLength text. Both inflate overloads delegate to bind. bind fetches the three children by
 * ID in order and throws at the first one missing, so a returned binding always has every field
 * set.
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

public final class ItemClearVideoChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewLength;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ItemClearVideoChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewCheck,
      @NonNull TextView textViewLength) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.textViewLength = textViewLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against parent, then attaches it explicitly. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_clear_video_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearVideoChildBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up. For example, if imageView and imageViewCheck succeed but
    // textViewLength fails, id is left at R.id.textViewLength.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = (ImageView) rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewLength;
      TextView textViewLength = (TextView) rootView.findViewById(id);
      if (textViewLength == null) {
        break missingId;
      }

      // Reached only if all three views exist. A non-RelativeLayout root fails the cast with
      // ClassCastException.
      return new ItemClearVideoChildBinding((RelativeLayout) rootView, imageView, imageViewCheck,
          textViewLength);
    }
    // Only reachable through a break. The return inside the block skips this on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
