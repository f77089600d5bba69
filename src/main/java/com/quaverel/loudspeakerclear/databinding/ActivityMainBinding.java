/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without repeated lookups. An instance comes only from inflate or bind. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up every required id below
 * that root; the private constructor then stores the results in final fields. The root must be a
 * DrawerLayout, and the same object is exposed both by getRoot and by the drawerLayout field. A
 * missing id stops binding with a NullPointerException that names the resource.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.widget.WaveView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot. It is the same DrawerLayout
   * instance that drawerLayout holds.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final View cardClear;

  @NonNull
  public final View cardDedust;

  @NonNull
  public final View cardDrainage;

  @NonNull
  public final View cardWeixin;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot always refer
   * to one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersions;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvClearDesc;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvDedust;

  @NonNull
  public final AppCompatTextView tvDedustDesc;

  @NonNull
  public final AppCompatTextView tvDrainage;

  @NonNull
  public final AppCompatTextView tvDrainageDesc;

  @NonNull
  public final AppCompatTextView tvMemoryPercent;

  @NonNull
  public final AppCompatTextView tvMemorySymbol;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSafe;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final AppCompatTextView tvWeixin;

  @NonNull
  public final AppCompatTextView tvWeixinDesc;

  @NonNull
  public final View viewDraw;

  @NonNull
  public final View viewMemory;

  /**
   * A custom view type from the app's widget package, so the view under wave_memory must be a
   * WaveView or a subclass, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final WaveView waveMemory;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null. It
   * stores references to the found views, not copies.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout appBar,
      @NonNull View cardClear, @NonNull View cardDedust, @NonNull View cardDrainage,
      @NonNull View cardWeixin, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout flContainer, @NonNull AppCompatImageView ivHomeIcon,
      @NonNull AppCompatImageView ivMore, @NonNull NavigationView navView,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppVersions,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvClearDesc,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvDedust,
      @NonNull AppCompatTextView tvDedustDesc, @NonNull AppCompatTextView tvDrainage,
      @NonNull AppCompatTextView tvDrainageDesc, @NonNull AppCompatTextView tvMemoryPercent,
      @NonNull AppCompatTextView tvMemorySymbol, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvSafe, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvUserAgreement, @NonNull AppCompatTextView tvWeixin,
      @NonNull AppCompatTextView tvWeixinDesc, @NonNull View viewDraw, @NonNull View viewMemory,
      @NonNull WaveView waveMemory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardClear = cardClear;
    this.cardDedust = cardDedust;
    this.cardDrainage = cardDrainage;
    this.cardWeixin = cardWeixin;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.ivHomeIcon = ivHomeIcon;
    this.ivMore = ivMore;
    this.navView = navView;
    this.tvAppName = tvAppName;
    this.tvAppVersions = tvAppVersions;
    this.tvClear = tvClear;
    this.tvClearDesc = tvClearDesc;
    this.tvContactUs = tvContactUs;
    this.tvDedust = tvDedust;
    this.tvDedustDesc = tvDedustDesc;
    this.tvDrainage = tvDrainage;
    this.tvDrainageDesc = tvDrainageDesc;
    this.tvMemoryPercent = tvMemoryPercent;
    this.tvMemorySymbol = tvMemorySymbol;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSafe = tvSafe;
    this.tvShare = tvShare;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWeixin = tvWeixin;
    this.tvWeixinDesc = tvWeixinDesc;
    this.viewDraw = viewDraw;
    this.viewMemory = viewMemory;
    this.waveMemory = waveMemory;
  }

  /**
   * The return type is narrowed to DrawerLayout, so callers can use drawer methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. With a null parent the inflater has no container to build
   * layout parameters from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the inflater returns the layout's own root rather than the
    // parent. A given parent still supplies the root's layout parameters. Attaching is done by
    // hand below, so the value handed to bind is the new root in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag requires a non-null parent; with a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order beneath rootView, which must be a DrawerLayout
   * whose subtree holds all the ids. Before each search the id is stored in id, so when a search
   * returns null the break leaves the labeled block with id naming the first missing view. For
   * example, if card_clear is absent, app_bar is found, id becomes R.id.card_clear, the break
   * fires, and the message ends with that resource's full name. Assigning each result to a typed
   * local casts it, so a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_clear;
      View cardClear = rootView.findViewById(id);
      if (cardClear == null) {
        break missingId;
      }

      id = R.id.card_dedust;
      View cardDedust = rootView.findViewById(id);
      if (cardDedust == null) {
        break missingId;
      }

      id = R.id.card_drainage;
      View cardDrainage = rootView.findViewById(id);
      if (cardDrainage == null) {
        break missingId;
      }

      id = R.id.card_weixin;
      View cardWeixin = rootView.findViewById(id);
      if (cardWeixin == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This cast comes after the card lookups, so a
      // missing card is reported before a wrong root type raises ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_container;
      ConstraintLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      AppCompatImageView ivHomeIcon = rootView.findViewById(id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_versions;
      AppCompatTextView tvAppVersions = rootView.findViewById(id);
      if (tvAppVersions == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_desc;
      AppCompatTextView tvClearDesc = rootView.findViewById(id);
      if (tvClearDesc == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_dedust;
      AppCompatTextView tvDedust = rootView.findViewById(id);
      if (tvDedust == null) {
        break missingId;
      }

      id = R.id.tv_dedust_desc;
      AppCompatTextView tvDedustDesc = rootView.findViewById(id);
      if (tvDedustDesc == null) {
        break missingId;
      }

      id = R.id.tv_drainage;
      AppCompatTextView tvDrainage = rootView.findViewById(id);
      if (tvDrainage == null) {
        break missingId;
      }

      id = R.id.tv_drainage_desc;
      AppCompatTextView tvDrainageDesc = rootView.findViewById(id);
      if (tvDrainageDesc == null) {
        break missingId;
      }

      id = R.id.tv_memory_percent;
      AppCompatTextView tvMemoryPercent = rootView.findViewById(id);
      if (tvMemoryPercent == null) {
        break missingId;
      }

      id = R.id.tv_memory_symbol;
      AppCompatTextView tvMemorySymbol = rootView.findViewById(id);
      if (tvMemorySymbol == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      AppCompatTextView tvSafe = rootView.findViewById(id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      AppCompatTextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_weixin_desc;
      AppCompatTextView tvWeixinDesc = rootView.findViewById(id);
      if (tvWeixinDesc == null) {
        break missingId;
      }

      id = R.id.view_draw;
      View viewDraw = rootView.findViewById(id);
      if (viewDraw == null) {
        break missingId;
      }

      id = R.id.view_memory;
      View viewMemory = rootView.findViewById(id);
      if (viewMemory == null) {
        break missingId;
      }

      id = R.id.wave_memory;
      WaveView waveMemory = rootView.findViewById(id);
      if (waveMemory == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast a second time for the
      // constructor's rootView parameter, which yields the same object as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appBar, cardClear, cardDedust,
          cardDrainage, cardWeixin, drawerLayout, flContainer, ivHomeIcon, ivMore, navView,
          tvAppName, tvAppVersions, tvClear, tvClearDesc, tvContactUs, tvDedust, tvDedustDesc,
          tvDrainage, tvDrainageDesc, tvMemoryPercent, tvMemorySymbol, tvPrivacyPolicy, tvSafe,
          tvShare, tvUserAgreement, tvWeixin, tvWeixinDesc, viewDraw, viewMemory, waveMemory);
    }
    // Runs only after a break. At that point id still holds the id whose lookup failed, and
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and inflate never return a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
