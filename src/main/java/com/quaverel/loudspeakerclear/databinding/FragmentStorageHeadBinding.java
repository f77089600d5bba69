/*
 * Binds the fragment_storage_head layout, whose root is a RelativeLayout. bind searches the root's
 * subtree for five required ids, takes the root itself as rlHead, and passes everything to the
 * private constructor; inflate builds the layout first and then calls bind. An absent id ends
 * binding with a NullPointerException carrying that id's resource name.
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

public final class FragmentStorageHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleansBacks;

  /**
   * Found by id under the root, so it is a separate RelativeLayout from rlHead.
   */
  @NonNull
  public final RelativeLayout menuRootViews;

  /**
   * Holds the same object as rootView. bind takes it from the root by a cast instead of a lookup,
   * so it is always non-null.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalSize;

  private FragmentStorageHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cleansBacks, @NonNull RelativeLayout menuRootViews,
      @NonNull RelativeLayout rlHead, @NonNull TextView titleText, @NonNull TextView tvProgress,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.cleansBacks = cleansBacks;
    this.menuRootViews = menuRootViews;
    this.rlHead = rlHead;
    this.titleText = titleText;
    this.tvProgress = tvProgress;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_head, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent. The view is added after inflation because the inflate
      // call above never attaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cleans_backs;
      ImageView cleansBacks = rootView.findViewById(id);
      if (cleansBacks == null) {
        break missingId;
      }

      id = R.id.menu_root_views;
      RelativeLayout menuRootViews = rootView.findViewById(id);
      if (menuRootViews == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a RelativeLayout throws
      // ClassCastException here, after the first two ids have been checked.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      return new FragmentStorageHeadBinding((RelativeLayout) rootView, cleansBacks, menuRootViews,
          rlHead, titleText, tvProgress, tvTotalSize);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
