/*
 * Binds the layout_dustbin layout: a RelativeLayout root containing one DustbinView. inflate
 * builds the tree and passes it to bind. bind finds the DustbinView by ID and throws
 * NullPointerException naming that ID if it is absent.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.mobleclean.utils.DustbinView;

public final class LayoutDustbinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DustbinView dustbinView;

  private LayoutDustbinBinding(@NonNull RelativeLayout rootView,
      @NonNull DustbinView dustbinView) {
    this.rootView = rootView;
    this.dustbinView = dustbinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDustbinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDustbinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dustbin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached after inflating detached. When attachToParent is true, parent was already required
    // to be non-null by addView.
    return bind(root);
  }

  @NonNull
  public static LayoutDustbinBinding bind(@NonNull View rootView) {
    // Assigned only on the failure path. Because the break follows the assignment, id is
    // definitely set when the code after the block reads it.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the DustbinView may sit at any
      // depth.
      DustbinView dustbinView = (DustbinView) rootView.findViewById(R.id.dustbinView);
      if (dustbinView == null) {
        id = R.id.dustbinView;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new LayoutDustbinBinding((RelativeLayout) rootView, dustbinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
