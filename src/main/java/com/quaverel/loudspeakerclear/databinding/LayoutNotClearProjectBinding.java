/*
 * Binds the layout_not_clear_project layout, whose root RelativeLayout is itself the view carrying
 * the relativeLayoutNotClearProject ID. bind therefore does no lookup: it checks the root for null
 * and stores it in both fields.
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

public final class LayoutNotClearProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout relativeLayoutNotClearProject;

  private LayoutNotClearProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutNotClearProject) {
    this.rootView = rootView;
    this.relativeLayoutNotClearProject = relativeLayoutNotClearProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotClearProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotClearProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_not_clear_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotClearProjectBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this is the only check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view with the ID, so it is reused instead of being searched for.
    RelativeLayout relativeLayoutNotClearProject = (RelativeLayout) rootView;

    return new LayoutNotClearProjectBinding((RelativeLayout) rootView,
        relativeLayoutNotClearProject);
  }
}
