/*
 * Gives typed access to the ten required views of the activity_weixin layout, whose root is a
 * LinearLayout. bind finds the views, either on an existing view tree or after inflate has built
 * one from the layout resource. The private constructor only stores the found references. If any
 * id is absent below the root, binding stops at the first gap and throws a NullPointerException
 * that names it.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ActivityWeixinBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanRightBtn;

  @NonNull
  public final TextView cleanSize;

  @NonNull
  public final TextView cleansizetext;

  @NonNull
  public final TextView fxql;

  @NonNull
  public final ImageView titleBack;

  /**
   * Unlike rlHead in FragmentStorageHeadBinding, this RelativeLayout is looked up by id under the
   * root and is not the root itself.
   */
  @NonNull
  public final RelativeLayout topcleanview;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ImageView wxIcon;

  /**
   * Typed as the AndroidX RecyclerView, so the view under wx_recycleview must be that class or a
   * subclass, or the implicit cast in the lookup fails.
   */
  @NonNull
  public final RecyclerView wxRecycleview;

  @NonNull
  public final TextView wxltjlu;

  private ActivityWeixinBinding(@NonNull LinearLayout rootView, @NonNull ImageView cleanRightBtn,
      @NonNull TextView cleanSize, @NonNull TextView cleansizetext, @NonNull TextView fxql,
      @NonNull ImageView titleBack, @NonNull RelativeLayout topcleanview, @NonNull TextView tvUnit,
      @NonNull ImageView wxIcon, @NonNull RecyclerView wxRecycleview, @NonNull TextView wxltjlu) {
    this.rootView = rootView;
    this.cleanRightBtn = cleanRightBtn;
    this.cleanSize = cleanSize;
    this.cleansizetext = cleansizetext;
    this.fxql = fxql;
    this.titleBack = titleBack;
    this.topcleanview = topcleanview;
    this.tvUnit = tvUnit;
    this.wxIcon = wxIcon;
    this.wxRecycleview = wxRecycleview;
    this.wxltjlu = wxltjlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, so the view passed to bind is
    // always the new tree's root and never the parent.
    View root = inflater.inflate(R.layout.activity_weixin, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it still holds the failing id. For example,
    // if title_back is missing, the first four lookups succeed, id is R.id.title_back when the
    // break runs, and the exception names that id.
    int id;
    missingId: {
      id = R.id.clean_right_btn;
      ImageView cleanRightBtn = rootView.findViewById(id);
      if (cleanRightBtn == null) {
        break missingId;
      }

      id = R.id.clean_size;
      TextView cleanSize = rootView.findViewById(id);
      if (cleanSize == null) {
        break missingId;
      }

      id = R.id.cleansizetext;
      TextView cleansizetext = rootView.findViewById(id);
      if (cleansizetext == null) {
        break missingId;
      }

      id = R.id.fxql;
      TextView fxql = rootView.findViewById(id);
      if (fxql == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.topcleanview;
      RelativeLayout topcleanview = rootView.findViewById(id);
      if (topcleanview == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.wx_recycleview;
      RecyclerView wxRecycleview = rootView.findViewById(id);
      if (wxRecycleview == null) {
        break missingId;
      }

      id = R.id.wxltjlu;
      TextView wxltjlu = rootView.findViewById(id);
      if (wxltjlu == null) {
        break missingId;
      }

      // Every local is non-null here, as the constructor's @NonNull parameters require. A root
      // that is not a LinearLayout throws ClassCastException at the cast.
      return new ActivityWeixinBinding((LinearLayout) rootView, cleanRightBtn, cleanSize,
          cleansizetext, fxql, titleBack, topcleanview, tvUnit, wxIcon, wxRecycleview, wxltjlu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
