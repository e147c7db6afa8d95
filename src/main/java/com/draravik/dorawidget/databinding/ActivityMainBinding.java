/*
 * Gives typed access to the views of the activity_main layout, so callers use fields instead of
 * repeated id lookups. inflate turns the layout resource into a view tree, adds it to a parent
 * when asked, and hands its root to bind. bind finds ten required views by id and constructs the
 * holder only when every one is present; otherwise it throws a NullPointerException that names the
 * first id not found. Every field is final and set once in the private constructor, so one
 * instance always refers to one tree.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.draravik.dorawidget.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose covariant return type lets callers use it as
   * a FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView mainHomepageLottie;

  @NonNull
  public final TextView mainNavigationHomepageTv;

  @NonNull
  public final TextView mainNavigationMineTv;

  @NonNull
  public final TextView mainNavigationWidgetListTv;

  @NonNull
  public final FrameLayout mainSettings;

  @NonNull
  public final LottieAnimationView mainSettingsLottie;

  @NonNull
  public final ViewPager2 mainViewPager2;

  @NonNull
  public final FrameLayout mainWidgetList;

  @NonNull
  public final LottieAnimationView mainWidgetLottie;

  @NonNull
  public final FrameLayout mainWidgetsAdded;

  /**
   * Private, so instances come only from bind, after it has checked that each argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView mainHomepageLottie,
      @NonNull TextView mainNavigationHomepageTv, @NonNull TextView mainNavigationMineTv,
      @NonNull TextView mainNavigationWidgetListTv, @NonNull FrameLayout mainSettings,
      @NonNull LottieAnimationView mainSettingsLottie, @NonNull ViewPager2 mainViewPager2,
      @NonNull FrameLayout mainWidgetList, @NonNull LottieAnimationView mainWidgetLottie,
      @NonNull FrameLayout mainWidgetsAdded) {
    this.rootView = rootView;
    this.mainHomepageLottie = mainHomepageLottie;
    this.mainNavigationHomepageTv = mainNavigationHomepageTv;
    this.mainNavigationMineTv = mainNavigationMineTv;
    this.mainNavigationWidgetListTv = mainNavigationWidgetListTv;
    this.mainSettings = mainSettings;
    this.mainSettingsLottie = mainSettingsLottie;
    this.mainViewPager2 = mainViewPager2;
    this.mainWidgetList = mainWidgetList;
    this.mainWidgetLottie = mainWidgetLottie;
    this.mainWidgetsAdded = mainWidgetsAdded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no container layout params and is not attached
   * anywhere, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params. Attaching stays
    // false here because with true the inflater would return the parent, and bind needs the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.main_homepage_lottie;
      // The order of these lookups decides which id is reported when several views are missing,
      // because the first null ends the block.
      LottieAnimationView mainHomepageLottie = ViewBindings.findChildViewById(rootView, id);
      if (mainHomepageLottie == null) {
        break missingId;
      }

      id = R.id.main_navigation_homepage_tv;
      TextView mainNavigationHomepageTv = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationHomepageTv == null) {
        break missingId;
      }

      id = R.id.main_navigation_mine_tv;
      TextView mainNavigationMineTv = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationMineTv == null) {
        break missingId;
      }

      id = R.id.main_navigation_widget_list_tv;
      TextView mainNavigationWidgetListTv = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationWidgetListTv == null) {
        break missingId;
      }

      id = R.id.main_settings;
      FrameLayout mainSettings = ViewBindings.findChildViewById(rootView, id);
      if (mainSettings == null) {
        break missingId;
      }

      id = R.id.main_settings_lottie;
      LottieAnimationView mainSettingsLottie = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsLottie == null) {
        break missingId;
      }

      id = R.id.main_view_pager2;
      ViewPager2 mainViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager2 == null) {
        break missingId;
      }

      id = R.id.main_widget_list;
      FrameLayout mainWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetList == null) {
        break missingId;
      }

      id = R.id.main_widget_lottie;
      LottieAnimationView mainWidgetLottie = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetLottie == null) {
        break missingId;
      }

      id = R.id.main_widgets_added;
      FrameLayout mainWidgetsAdded = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetsAdded == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast needs the layout root to be a
      // FrameLayout, else it throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, mainHomepageLottie,
          mainNavigationHomepageTv, mainNavigationMineTv, mainNavigationWidgetListTv, mainSettings,
          mainSettingsLottie, mainViewPager2, mainWidgetList, mainWidgetLottie, mainWidgetsAdded);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.draravik.dorawidget:id/main_settings".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright means no caller ever sees a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
