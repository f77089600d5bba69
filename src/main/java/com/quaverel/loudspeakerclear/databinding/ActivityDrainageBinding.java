/*
 * Gives typed access to the twenty child views of the activity_drainage layout under a
 * ConstraintLayout root. The two inflate overloads create the tree, with the one-argument form
 * passing a null parent and no attachment. Both hand the root to bind. bind resolves each child by
 * ID in declaration order, stops at the first absent one and throws an exception naming it. Only
 * when all twenty are found does it call the private constructor, which stores every reference in
 * a final field, so the binding never points at a different view later.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.widget.WaveView;

public final class ActivityDrainageBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final AppCompatTextView btnStart;

  /**
   * Each Group toggles visibility for the views it lists, so whole sections can be switched
   * together without touching each member view.
   */
  @NonNull
  public final Group groupCompletion;

  @NonNull
  public final Group groupLevel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCompletion;

  @NonNull
  public final AppCompatImageView ivCompletionShadow;

  /**
   * The three level images are plain ImageView, unlike the AppCompat image fields, so their static
   * types differ in what callers can call on them.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final AppCompatImageView ivLoudspeaker;

  @NonNull
  public final AppCompatImageView ivQuery;

  @NonNull
  public final AppCompatTextView tvCompletion;

  @NonNull
  public final AppCompatTextView tvDrainageing;

  @NonNull
  public final AppCompatTextView tvLevel1;

  @NonNull
  public final AppCompatTextView tvLevel2;

  @NonNull
  public final AppCompatTextView tvLevel3;

  @NonNull
  public final AppCompatTextView tvProgressPercent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WaveView waveView;

  /**
   * Argument order must match the call in bind exactly. Many arguments share a type, so a swap
   * would still compile and silently assign the wrong view.
   */
  private ActivityDrainageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBar, @NonNull AppCompatTextView btnStart,
      @NonNull Group groupCompletion, @NonNull Group groupLevel, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCompletion,
      @NonNull AppCompatImageView ivCompletionShadow, @NonNull ImageView ivLevel1,
      @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull AppCompatImageView ivLoudspeaker, @NonNull AppCompatImageView ivQuery,
      @NonNull AppCompatTextView tvCompletion, @NonNull AppCompatTextView tvDrainageing,
      @NonNull AppCompatTextView tvLevel1, @NonNull AppCompatTextView tvLevel2,
      @NonNull AppCompatTextView tvLevel3, @NonNull AppCompatTextView tvProgressPercent,
      @NonNull View viewLine, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnStart = btnStart;
    this.groupCompletion = groupCompletion;
    this.groupLevel = groupLevel;
    this.ivBack = ivBack;
    this.ivCompletion = ivCompletion;
    this.ivCompletionShadow = ivCompletionShadow;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLoudspeaker = ivLoudspeaker;
    this.ivQuery = ivQuery;
    this.tvCompletion = tvCompletion;
    this.tvDrainageing = tvDrainageing;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvProgressPercent = tvProgressPercent;
    this.viewLine = viewLine;
    this.waveView = waveView;
  }

  /**
   * The view to hand to setContentView. Its lifetime bounds every field below it in the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, root layout params from the XML
   * are not applied until the view is attached somewhere.
   */
  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView is invoked on null.
   */
  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root bind expects. If it
    // were true, inflate would return parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_drainage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view whose subtree contains every ID below. The view itself counts, since findViewById
   * matches the view it is called on as well as its descendants.
   */
  @NonNull
  public static ActivityDrainageBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies exactly which view was not
    // found.
    int id;
    // A labelled block lets any failed lookup jump past the constructor call to the error path.
    // Checks run in field order, so if iv_level2 and wave_view are both absent, iv_level2 is
    // reported.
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

      id = R.id.group_level;
      Group groupLevel = rootView.findViewById(id);
      if (groupLevel == null) {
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

      id = R.id.iv_completion_shadow;
      AppCompatImageView ivCompletionShadow = rootView.findViewById(id);
      if (ivCompletionShadow == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = rootView.findViewById(id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level3;
      ImageView ivLevel3 = rootView.findViewById(id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_loudspeaker;
      AppCompatImageView ivLoudspeaker = rootView.findViewById(id);
      if (ivLoudspeaker == null) {
        break missingId;
      }

      id = R.id.iv_query;
      AppCompatImageView ivQuery = rootView.findViewById(id);
      if (ivQuery == null) {
        break missingId;
      }

      id = R.id.tv_completion;
      AppCompatTextView tvCompletion = rootView.findViewById(id);
      if (tvCompletion == null) {
        break missingId;
      }

      id = R.id.tv_drainageing;
      AppCompatTextView tvDrainageing = rootView.findViewById(id);
      if (tvDrainageing == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      AppCompatTextView tvLevel1 = rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      AppCompatTextView tvLevel2 = rootView.findViewById(id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      AppCompatTextView tvLevel3 = rootView.findViewById(id);
      if (tvLevel3 == null) {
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

      // Last lookup. Reaching the return below means all twenty views resolved.
      id = R.id.wave_view;
      WaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout. This happens only after every child lookup has succeeded.
      return new ActivityDrainageBinding((ConstraintLayout) rootView, appBar, btnStart,
          groupCompletion, groupLevel, ivBack, ivCompletion, ivCompletionShadow, ivLevel1, ivLevel2,
          ivLevel3, ivLoudspeaker, ivQuery, tvCompletion, tvDrainageing, tvLevel1, tvLevel2,
          tvLevel3, tvProgressPercent, viewLine, waveView);
    }
    // Turns the numeric ID into package:id/name, for example
    // com.quaverel.loudspeakerclear:id/tv_level3, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
