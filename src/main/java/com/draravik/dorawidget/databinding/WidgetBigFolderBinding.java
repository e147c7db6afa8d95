/*
 * Turns the inflated widget_big_folder layout into a holder of typed references: the root
 * FrameLayout, three LinearLayout containers, nine FrameLayout slots, nine ImageView icons and a
 * nested background binding. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves every child by ID, then builds the instance through the private constructor, so
 * bind is the only way to get one. All references are final and set once, which keeps a binding
 * tied to the single view tree it was built from.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

/**
 * Instances exist only through bind, because the constructor is private; a binding never
 * re-resolves views after construction.
 */
public final class WidgetBigFolderBinding implements ViewBinding {
  /**
   * The same object as background, kept private and exposed through getRoot with its FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself to FrameLayout and stores it here, so
   * background and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout background;

  /**
   * First of three containers found among the root's descendants by ID; bind fails if any of the
   * three is absent.
   */
  @NonNull
  public final LinearLayout bigFolderContainer01Ll;

  @NonNull
  public final LinearLayout bigFolderContainer02Ll;

  @NonNull
  public final LinearLayout bigFolderContainer03Ll;

  /**
   * First of nine frame slots, each looked up separately; all nine must be present for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout bigFolderFl01;

  @NonNull
  public final FrameLayout bigFolderFl02;

  @NonNull
  public final FrameLayout bigFolderFl03;

  @NonNull
  public final FrameLayout bigFolderFl04;

  @NonNull
  public final FrameLayout bigFolderFl05;

  @NonNull
  public final FrameLayout bigFolderFl06;

  @NonNull
  public final FrameLayout bigFolderFl07;

  @NonNull
  public final FrameLayout bigFolderFl08;

  @NonNull
  public final FrameLayout bigFolderFl09;

  /**
   * First of nine icon image views, resolved by ID after all the frame slots have been found.
   */
  @NonNull
  public final ImageView bigFolderIconIv01;

  @NonNull
  public final ImageView bigFolderIconIv02;

  @NonNull
  public final ImageView bigFolderIconIv03;

  @NonNull
  public final ImageView bigFolderIconIv04;

  @NonNull
  public final ImageView bigFolderIconIv05;

  @NonNull
  public final ImageView bigFolderIconIv06;

  @NonNull
  public final ImageView bigFolderIconIv07;

  @NonNull
  public final ImageView bigFolderIconIv08;

  @NonNull
  public final ImageView bigFolderIconIv09;

  /**
   * Holds the binding produced by WidgetBackgroundBinding.bind for the view found under
   * widget_background_layout, not the raw view.
   */
  @NonNull
  public final WidgetBackgroundBinding widgetBackgroundLayout;

  /**
   * Stores references only, with no lookups or checks, so it relies on bind having found every
   * argument.
   */
  private WidgetBigFolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull LinearLayout bigFolderContainer01Ll, @NonNull LinearLayout bigFolderContainer02Ll,
      @NonNull LinearLayout bigFolderContainer03Ll, @NonNull FrameLayout bigFolderFl01,
      @NonNull FrameLayout bigFolderFl02, @NonNull FrameLayout bigFolderFl03,
      @NonNull FrameLayout bigFolderFl04, @NonNull FrameLayout bigFolderFl05,
      @NonNull FrameLayout bigFolderFl06, @NonNull FrameLayout bigFolderFl07,
      @NonNull FrameLayout bigFolderFl08, @NonNull FrameLayout bigFolderFl09,
      @NonNull ImageView bigFolderIconIv01, @NonNull ImageView bigFolderIconIv02,
      @NonNull ImageView bigFolderIconIv03, @NonNull ImageView bigFolderIconIv04,
      @NonNull ImageView bigFolderIconIv05, @NonNull ImageView bigFolderIconIv06,
      @NonNull ImageView bigFolderIconIv07, @NonNull ImageView bigFolderIconIv08,
      @NonNull ImageView bigFolderIconIv09,
      @NonNull WidgetBackgroundBinding widgetBackgroundLayout) {
    this.rootView = rootView;
    this.background = background;
    this.bigFolderContainer01Ll = bigFolderContainer01Ll;
    this.bigFolderContainer02Ll = bigFolderContainer02Ll;
    this.bigFolderContainer03Ll = bigFolderContainer03Ll;
    this.bigFolderFl01 = bigFolderFl01;
    this.bigFolderFl02 = bigFolderFl02;
    this.bigFolderFl03 = bigFolderFl03;
    this.bigFolderFl04 = bigFolderFl04;
    this.bigFolderFl05 = bigFolderFl05;
    this.bigFolderFl06 = bigFolderFl06;
    this.bigFolderFl07 = bigFolderFl07;
    this.bigFolderFl08 = bigFolderFl08;
    this.bigFolderFl09 = bigFolderFl09;
    this.bigFolderIconIv01 = bigFolderIconIv01;
    this.bigFolderIconIv02 = bigFolderIconIv02;
    this.bigFolderIconIv03 = bigFolderIconIv03;
    this.bigFolderIconIv04 = bigFolderIconIv04;
    this.bigFolderIconIv05 = bigFolderIconIv05;
    this.bigFolderIconIv06 = bigFolderIconIv06;
    this.bigFolderIconIv07 = bigFolderIconIv07;
    this.bigFolderIconIv08 = bigFolderIconIv08;
    this.bigFolderIconIv09 = bigFolderIconIv09;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
  }

  /**
   * Returns the top-level FrameLayout required by ViewBinding, the same view bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static WidgetBigFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static WidgetBigFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params for the
    // inflated root. With true, inflate would return the parent rather than the layout root, so
    // attaching is done by hand below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.widget_big_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout throws ClassCastException at the first cast. A found child
   * whose type does not match its variable fails the cast on assignment rather than reporting a
   * missing ID.
   */
  @NonNull
  public static WidgetBigFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    FrameLayout background = (FrameLayout) rootView;

    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each null check breaks out past the return to the throw at the end, so all 22
    // lookups share one failure path.
    missingId: {
      id = R.id.big_folder_container_01_ll;
      LinearLayout bigFolderContainer01Ll = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderContainer01Ll == null) {
        break missingId;
      }

      id = R.id.big_folder_container_02_ll;
      LinearLayout bigFolderContainer02Ll = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderContainer02Ll == null) {
        break missingId;
      }

      id = R.id.big_folder_container_03_ll;
      LinearLayout bigFolderContainer03Ll = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderContainer03Ll == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_01;
      FrameLayout bigFolderFl01 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl01 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_02;
      FrameLayout bigFolderFl02 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl02 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_03;
      FrameLayout bigFolderFl03 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl03 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_04;
      FrameLayout bigFolderFl04 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl04 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_05;
      FrameLayout bigFolderFl05 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl05 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_06;
      FrameLayout bigFolderFl06 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl06 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_07;
      FrameLayout bigFolderFl07 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl07 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_08;
      FrameLayout bigFolderFl08 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl08 == null) {
        break missingId;
      }

      id = R.id.big_folder_fl_09;
      FrameLayout bigFolderFl09 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderFl09 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_01;
      ImageView bigFolderIconIv01 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv01 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_02;
      ImageView bigFolderIconIv02 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv02 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_03;
      ImageView bigFolderIconIv03 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv03 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_04;
      ImageView bigFolderIconIv04 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv04 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_05;
      ImageView bigFolderIconIv05 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv05 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_06;
      ImageView bigFolderIconIv06 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv06 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_07;
      ImageView bigFolderIconIv07 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv07 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_08;
      ImageView bigFolderIconIv08 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv08 == null) {
        break missingId;
      }

      id = R.id.big_folder_icon_iv_09;
      ImageView bigFolderIconIv09 = ViewBindings.findChildViewById(rootView, id);
      if (bigFolderIconIv09 == null) {
        break missingId;
      }

      id = R.id.widget_background_layout;
      View widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }
      // The included background view is found like the other children, then wrapped by
      // WidgetBackgroundBinding.bind before construction.
      WidgetBackgroundBinding binding_widgetBackgroundLayout = WidgetBackgroundBinding.bind(widgetBackgroundLayout);

      // Reached only when all 22 lookups succeed. For example, if big_folder_fl_05 is absent, the
      // three containers and fl_01 through fl_04 are found, id stays at big_folder_fl_05, and
      // control skips this return.
      return new WidgetBigFolderBinding((FrameLayout) rootView, background,
          bigFolderContainer01Ll, bigFolderContainer02Ll, bigFolderContainer03Ll, bigFolderFl01,
          bigFolderFl02, bigFolderFl03, bigFolderFl04, bigFolderFl05, bigFolderFl06, bigFolderFl07,
          bigFolderFl08, bigFolderFl09, bigFolderIconIv01, bigFolderIconIv02, bigFolderIconIv03,
          bigFolderIconIv04, bigFolderIconIv05, bigFolderIconIv06, bigFolderIconIv07,
          bigFolderIconIv08, bigFolderIconIv09, binding_widgetBackgroundLayout);
    }
    // The name comes in package:type/name form, e.g.
    // com.draravik.dorawidget:id/big_folder_container_01_ll when the first container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers that want to
    // recover must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
