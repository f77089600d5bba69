/*
 * Gives typed access to the item_junk_type layout: a LinearLayout root with an AppCompatCheckBox,
 * an icon, a ProgressWheel and two TextViews. The IDs match those in ItemJunkChildBinding, but
 * cbJunk and pbJunk have different types here, so each binding only fits its own layout. inflate
 * builds the tree, and bind resolves and casts each child, throwing at the first absent ID.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.mobleclean.ProgressWheel;

public final class ItemJunkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatCheckBox, so the cb_junk element in this layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatCheckBox cbJunk;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the ProgressWheel class from the mobleclean package; the pb_junk view must be that
   * class.
   */
  @NonNull
  public final ProgressWheel pbJunk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  private ItemJunkTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbJunk,
      @NonNull ImageView ivIcon, @NonNull ProgressWheel pbJunk, @NonNull TextView tvTitle,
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
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly below instead of by the inflater. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_junk_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkTypeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the exception after the block names the first child
    // missing.
    int id;
    missingId: {
      id = R.id.cb_junk;
      AppCompatCheckBox cbJunk = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbJunk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_junk;
      ProgressWheel pbJunk = (ProgressWheel) rootView.findViewById(id);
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

      // Runs only when all five children were found. The cast requires a LinearLayout root.
      return new ItemJunkTypeBinding((LinearLayout) rootView, cbJunk, ivIcon, pbJunk, tvTitle,
          tvTotalSize);
    }
    // For example, if cb_junk and iv_icon exist but tv_title does not, id holds R.id.tv_title
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
