/*
 * Exposes the views of fragment_mine as typed fields: an action RecyclerView, three night-mode
 * ImageViews (light, night, system) and a title TextView under a ConstraintLayout root. Both
 * inflate overloads feed the layout root into bind, which checks the five ids in a fixed order and
 * constructs the binding only after all are found. Because bind throws on the first gap, every
 * public field of a returned binding is non-null.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mineActionRv;

  @NonNull
  public final ImageView mineNightModeLight;

  @NonNull
  public final ImageView mineNightModeNight;

  @NonNull
  public final ImageView mineNightModeSystem;

  @NonNull
  public final TextView mineTitleTv;

  /**
   * Private so that bind, which has already checked each view, is the only way to create a
   * binding.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mineActionRv, @NonNull ImageView mineNightModeLight,
      @NonNull ImageView mineNightModeNight, @NonNull ImageView mineNightModeSystem,
      @NonNull TextView mineTitleTv) {
    this.rootView = rootView;
    this.mineActionRv = mineActionRv;
    this.mineNightModeLight = mineNightModeLight;
    this.mineNightModeNight = mineNightModeNight;
    this.mineNightModeSystem = mineNightModeSystem;
    this.mineTitleTv = mineTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into LayoutParams and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order of the fields. If mine_night_mode_light and mine_title_tv are both
    // absent, the break happens at the light view, so the message names mine_night_mode_light.
    missingId: {
      id = R.id.mine_action_rv;
      RecyclerView mineActionRv = ViewBindings.findChildViewById(rootView, id);
      if (mineActionRv == null) {
        break missingId;
      }

      id = R.id.mine_night_mode_light;
      ImageView mineNightModeLight = ViewBindings.findChildViewById(rootView, id);
      if (mineNightModeLight == null) {
        break missingId;
      }

      id = R.id.mine_night_mode_night;
      ImageView mineNightModeNight = ViewBindings.findChildViewById(rootView, id);
      if (mineNightModeNight == null) {
        break missingId;
      }

      id = R.id.mine_night_mode_system;
      ImageView mineNightModeSystem = ViewBindings.findChildViewById(rootView, id);
      if (mineNightModeSystem == null) {
        break missingId;
      }

      id = R.id.mine_title_tv;
      TextView mineTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleTv == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, mineActionRv,
          mineNightModeLight, mineNightModeNight, mineNightModeSystem, mineTitleTv);
    }
    // The NullPointerException carries the resource name rather than the raw int, so the missing
    // view can be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
