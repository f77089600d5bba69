/*
 * Binds the item_clear_image_child layout: a RelativeLayout root holding two ImageViews, imageView
 * and imageViewCheck. inflate builds the tree, and bind resolves both children by ID. bind throws
 * NullPointerException naming the first child it cannot find.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ItemClearImageChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCheck;

  private ItemClearImageChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewCheck) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearImageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the result comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearImageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    View root = inflater.inflate(R.layout.item_clear_image_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearImageChildBinding bind(@NonNull View rootView) {
    // Records which of the two lookups is running, so a failure can be reported by name.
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

      // Both lookups passed. The cast requires the layout's root element to be a RelativeLayout.
      return new ItemClearImageChildBinding((RelativeLayout) rootView, imageView, imageViewCheck);
    }
    // With only two lookups, the message names either imageView or imageViewCheck, whichever id
    // held when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
