/*
 * Gives typed access to the item_junk_child layout: a LinearLayout root with a CheckBox, an icon,
 * a CircularProgress and two TextViews. inflate builds the tree, and bind looks each child up by
 * ID and casts it to the declared type. A view with the right ID but a different class fails with
 * ClassCastException, not the missing-view message.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.mobleclean.CircularProgress;

public final class ItemJunkChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbJunk;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the CircularProgress class from the mobleclean package, so the layout element with ID
   * pb_junk must be that class.
   */
  @NonNull
  public final CircularProgress pbJunk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemJunkChildBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbJunk,
      @NonNull ImageView ivIcon, @NonNull CircularProgress pbJunk, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.cbJunk = cbJunk;
    this.ivIcon = ivIcon;
    this.pbJunk = pbJunk;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_junk_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkChildBinding bind(@NonNull View rootView) {
    // Updated before each of the five lookups so the error after the block names the first missing
    // one.
    int id;
    missingId: {
      id = R.id.cb_junk;
      CheckBox cbJunk = (CheckBox) rootView.findViewById(id);
      if (cbJunk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_junk;
      CircularProgress pbJunk = (CircularProgress) rootView.findViewById(id);
      if (pbJunk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = (TextView) rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new ItemJunkChildBinding((LinearLayout) rootView, cbJunk, ivIcon, pbJunk, tvTitle,
          tvTotalSize);
    }
    // For example, a layout without pb_junk leaves id at R.id.pb_junk, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
