/*
 * Binds the activity_display_image layout, whose root is a LinearLayout, to three typed child
 * views: a PhotoView, a top RelativeLayout and a back ImageView. inflate builds the tree and
 * defers to bind. bind finds each child by ID and throws if one is absent, naming the first
 * missing ID.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.PhotoView;

public final class ActivityDisplayImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final ImageView titleBack;

  /**
   * Only reached from bind, once all three lookups have returned views.
   */
  private ActivityDisplayImageBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView,
      @NonNull RelativeLayout relativeLayoutTop, @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.relativeLayoutTop = relativeLayoutTop;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand. This way the returned view is always
   * the layout root, never the parent. attachToParent set to true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order photo_view, relativeLayoutTop, title_back. When several views are
   * absent, the earliest in this order is the one named.
   */
  @NonNull
  public static ActivityDisplayImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTop;
      RelativeLayout relativeLayoutTop = rootView.findViewById(id);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the bound view is not a LinearLayout, even when all
      // three children were found.
      return new ActivityDisplayImageBinding((LinearLayout) rootView, photoView, relativeLayoutTop,
          titleBack);
    }
    // id still holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
