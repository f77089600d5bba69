/*
 * Binds the activity_mobleclean layout. inflate builds the layout and passes its root to bind,
 * which finds the two required child views and stores them, together with the RelativeLayout root,
 * in final fields. Lookup follows the same pattern as the other bindings and fails on the first
 * missing id.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ActivityMoblecleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beginScanner;

  @NonNull
  public final ExpandableListView junkListview;

  private ActivityMoblecleanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beginScanner, @NonNull ExpandableListView junkListview) {
    this.rootView = rootView;
    this.beginScanner = beginScanner;
    this.junkListview = junkListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoblecleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoblecleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done by hand below
    // when requested.
    View root = inflater.inflate(R.layout.activity_mobleclean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoblecleanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view. The second lookup
    // runs only if the first succeeded.
    int id;
    missingId: {
      id = R.id.begin_scanner;
      TextView beginScanner = rootView.findViewById(id);
      if (beginScanner == null) {
        break missingId;
      }

      id = R.id.junk_listview;
      ExpandableListView junkListview = rootView.findViewById(id);
      if (junkListview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMoblecleanBinding((RelativeLayout) rootView, beginScanner, junkListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
