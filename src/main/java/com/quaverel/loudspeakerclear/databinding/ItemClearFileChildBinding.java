/*
 * Binds the item_clear_file_child layout: a RelativeLayout root holding two ImageViews and two
 * TextViews. inflate creates the view tree and passes it to bind. bind finds each child by ID in
 * declaration order and fails on the first one that is absent. Callers then read the public final
 * fields instead of calling findViewById themselves.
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

public final class ItemClearFileChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iamgeViewLogo;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSize;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ItemClearFileChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iamgeViewLogo, @NonNull ImageView imageViewCheck,
      @NonNull TextView textViewName, @NonNull TextView textViewSize) {
    this.rootView = rootView;
    this.iamgeViewLogo = iamgeViewLogo;
    this.imageViewCheck = imageViewCheck;
    this.textViewName = textViewName;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearFileChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearFileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clear_file_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearFileChildBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block can name the ID that failed.
    int id;
    missingId: {
      id = R.id.iamgeViewLogo;
      ImageView iamgeViewLogo = (ImageView) rootView.findViewById(id);
      if (iamgeViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = (ImageView) rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = (TextView) rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The layout's root element must itself be a
      // RelativeLayout, or the cast throws.
      return new ItemClearFileChildBinding((RelativeLayout) rootView, iamgeViewLogo,
          imageViewCheck, textViewName, textViewSize);
    }
    // If textViewName is missing, id equals R.id.textViewName here, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
