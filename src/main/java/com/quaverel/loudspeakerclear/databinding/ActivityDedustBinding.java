/*
 * Maps the activity_dedust layout onto typed fields so an activity can reach its views without
 * looking each one up itself. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up fourteen child views by ID in a fixed order and hands them, with the root,
 * to the private constructor. If any lookup fails, bind stops there and throws with that view's
 * resource name. Otherwise every field is set once and stays fixed for the life of the binding.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.widget.RadarView;
import com.quaverel.loudspeakerclear.widget.SegmentedControlView;

public final class ActivityDedustBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final AppCompatTextView btnStart;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so one
   * call here can show or hide a whole set of views together.
   */
  @NonNull
  public final Group groupCompletion;

  @NonNull
  public final Group groupLoudspeaker;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCompletion;

  @NonNull
  public final AppCompatImageView ivLoudspeakerShadow;

  @NonNull
  public final AppCompatImageView ivQuery;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final SegmentedControlView scv;

  @NonNull
  public final AppCompatTextView tvCompletion;

  @NonNull
  public final AppCompatTextView tvDedusting;

  @NonNull
  public final AppCompatTextView tvProgressPercent;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after each argument has been found non-null.
   */
  private ActivityDedustBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appBar,
      @NonNull AppCompatTextView btnStart, @NonNull Group groupCompletion,
      @NonNull Group groupLoudspeaker, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCompletion, @NonNull AppCompatImageView ivLoudspeakerShadow,
      @NonNull AppCompatImageView ivQuery, @NonNull RadarView radarView,
      @NonNull SegmentedControlView scv, @NonNull AppCompatTextView tvCompletion,
      @NonNull AppCompatTextView tvDedusting, @NonNull AppCompatTextView tvProgressPercent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnStart = btnStart;
    this.groupCompletion = groupCompletion;
    this.groupLoudspeaker = groupLoudspeaker;
    this.ivBack = ivBack;
    this.ivCompletion = ivCompletion;
    this.ivLoudspeakerShadow = ivLoudspeakerShadow;
    this.ivQuery = ivQuery;
    this.radarView = radarView;
    this.scv = scv;
    this.tvCompletion = tvCompletion;
    this.tvDedusting = tvDedusting;
    this.tvProgressPercent = tvProgressPercent;
    this.viewLine = viewLine;
  }

  /**
   * Returns the inflated top view. An activity passes this to setContentView, not any child field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityDedustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDedustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, not the parent. bind needs
    // that root; with true, the parent itself would be returned and then cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_dedust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed IDs. findViewById also checks rootView
   * itself, so the root can be matched as well.
   */
  @NonNull
  public static ActivityDedustBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a view is missing it still holds the ID that failed.
    int id;
    // Each break leaves this labelled block early and skips the constructor. Control then falls to
    // the throw below, so only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatTextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.group_completion;
      Group groupCompletion = rootView.findViewById(id);
      if (groupCompletion == null) {
        break missingId;
      }

      id = R.id.group_loudspeaker;
      Group groupLoudspeaker = rootView.findViewById(id);
      if (groupLoudspeaker == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_completion;
      AppCompatImageView ivCompletion = rootView.findViewById(id);
      if (ivCompletion == null) {
        break missingId;
      }

      id = R.id.iv_loudspeaker_shadow;
      AppCompatImageView ivLoudspeakerShadow = rootView.findViewById(id);
      if (ivLoudspeakerShadow == null) {
        break missingId;
      }

      id = R.id.iv_query;
      AppCompatImageView ivQuery = rootView.findViewById(id);
      if (ivQuery == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.scv;
      SegmentedControlView scv = rootView.findViewById(id);
      if (scv == null) {
        break missingId;
      }

      id = R.id.tv_completion;
      AppCompatTextView tvCompletion = rootView.findViewById(id);
      if (tvCompletion == null) {
        break missingId;
      }

      id = R.id.tv_dedusting;
      AppCompatTextView tvDedusting = rootView.findViewById(id);
      if (tvDedusting == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      AppCompatTextView tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityDedustBinding((ConstraintLayout) rootView, appBar, btnStart,
          groupCompletion, groupLoudspeaker, ivBack, ivCompletion, ivLoudspeakerShadow, ivQuery,
          radarView, scv, tvCompletion, tvDedusting, tvProgressPercent, viewLine);
    }
    // getResourceName gives package:type/entry. For example, a missing btn_start gives "Missing
    // required view with ID: com.quaverel.loudspeakerclear:id/btn_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
