/*
 * Holds typed references to the views of the item_apk layout so callers need no repeated lookups.
 * Both inflate overloads build the layout from its resource and pass the root to bind. bind looks
 * up each required child by ID and throws if any is missing. The root must be a SwipeItemLayout,
 * and every field is final and set once in the private constructor, so a binding can only come
 * from bind or inflate.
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
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.SwipeItemLayout;

public final class ItemApkBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to SwipeItemLayout.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout ivDel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView version;

  private ItemApkBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout ivDel, @NonNull TextView name, @NonNull TextView packageName,
      @NonNull TextView size, @NonNull TextView version) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivDel = ivDel;
    this.name = name;
    this.packageName = packageName;
    this.size = size;
    this.version = version;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent supplies LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is left
    // to the explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApkBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on any break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivDel;
      LinearLayout ivDel = (LinearLayout) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = (TextView) rootView.findViewById(id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a SwipeItemLayout.
      return new ItemApkBinding((SwipeItemLayout) rootView, icon, ivDel, name, packageName, size,
          version);
    }
    // Reached only through break. For example, if icon is found but ivDel is not, id still holds
    // R.id.ivDel, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
