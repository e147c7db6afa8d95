/*
 * Binds the layout_widget_background_set layout: a NestedScrollView root holding three
 * NewDiscreteSeekBar sliders, three RecyclerView lists and six text views. inflate builds the tree
 * detached, adds it to the parent if asked, and calls bind. bind resolves every child by id, then
 * either builds the binding with all twelve references or throws for the first id that is absent.
 * The lookups run in a fixed order, so when several views are missing, the message reports only
 * the earliest one in that order.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.draravik.dorawidget.helper.seekbar.NewDiscreteSeekBar;

public final class LayoutWidgetBackgroundSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NewDiscreteSeekBar widgetBackgroundAlphaSeekBar;

  @NonNull
  public final TextView widgetBackgroundAlphaTitleTv;

  @NonNull
  public final TextView widgetBackgroundCornerRadiusTextTv;

  @NonNull
  public final RecyclerView widgetBackgroundSetContainerListRv;

  @NonNull
  public final TextView widgetBackgroundSetContainerTitleTv;

  @NonNull
  public final RecyclerView widgetBackgroundSetShapeStyleListRv;

  @NonNull
  public final TextView widgetBackgroundSetShapeStyleTitleTv;

  @NonNull
  public final RecyclerView widgetBackgroundSetStrokeColorListRv;

  @NonNull
  public final TextView widgetBackgroundSetStrokeColorTitleTv;

  @NonNull
  public final NewDiscreteSeekBar widgetBackgroundShapeCornerRadiusSeekBar;

  @NonNull
  public final NewDiscreteSeekBar widgetBackgroundStrokeWidthSeekBar;

  @NonNull
  public final TextView widgetBackgroundStrokeWidthTitleTv;

  /**
   * Private, so an instance can only be obtained through bind, which has already found every
   * argument in the tree.
   */
  private LayoutWidgetBackgroundSetBinding(@NonNull NestedScrollView rootView,
      @NonNull NewDiscreteSeekBar widgetBackgroundAlphaSeekBar,
      @NonNull TextView widgetBackgroundAlphaTitleTv,
      @NonNull TextView widgetBackgroundCornerRadiusTextTv,
      @NonNull RecyclerView widgetBackgroundSetContainerListRv,
      @NonNull TextView widgetBackgroundSetContainerTitleTv,
      @NonNull RecyclerView widgetBackgroundSetShapeStyleListRv,
      @NonNull TextView widgetBackgroundSetShapeStyleTitleTv,
      @NonNull RecyclerView widgetBackgroundSetStrokeColorListRv,
      @NonNull TextView widgetBackgroundSetStrokeColorTitleTv,
      @NonNull NewDiscreteSeekBar widgetBackgroundShapeCornerRadiusSeekBar,
      @NonNull NewDiscreteSeekBar widgetBackgroundStrokeWidthSeekBar,
      @NonNull TextView widgetBackgroundStrokeWidthTitleTv) {
    this.rootView = rootView;
    this.widgetBackgroundAlphaSeekBar = widgetBackgroundAlphaSeekBar;
    this.widgetBackgroundAlphaTitleTv = widgetBackgroundAlphaTitleTv;
    this.widgetBackgroundCornerRadiusTextTv = widgetBackgroundCornerRadiusTextTv;
    this.widgetBackgroundSetContainerListRv = widgetBackgroundSetContainerListRv;
    this.widgetBackgroundSetContainerTitleTv = widgetBackgroundSetContainerTitleTv;
    this.widgetBackgroundSetShapeStyleListRv = widgetBackgroundSetShapeStyleListRv;
    this.widgetBackgroundSetShapeStyleTitleTv = widgetBackgroundSetShapeStyleTitleTv;
    this.widgetBackgroundSetStrokeColorListRv = widgetBackgroundSetStrokeColorListRv;
    this.widgetBackgroundSetStrokeColorTitleTv = widgetBackgroundSetStrokeColorTitleTv;
    this.widgetBackgroundShapeCornerRadiusSeekBar = widgetBackgroundShapeCornerRadiusSeekBar;
    this.widgetBackgroundStrokeWidthSeekBar = widgetBackgroundStrokeWidthSeekBar;
    this.widgetBackgroundStrokeWidthTitleTv = widgetBackgroundStrokeWidthTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBackgroundSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBackgroundSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params. Attachment is
    // done by addView below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_background_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBackgroundSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when a check breaks out of the block it holds the id
    // that was just searched for and not found. For example, if the first three views exist but
    // widget_background_set_container_list_rv does not, the fourth check breaks with id set to
    // that resource and the three views already found are dropped.
    missingId: {
      id = R.id.widget_background_alpha_seek_bar;
      // findChildViewById is generic, so the result is cast to the declared variable type. A view
      // of another type under this id makes the assignment throw ClassCastException instead of
      // reaching the null check.
      NewDiscreteSeekBar widgetBackgroundAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.widget_background_alpha_title_tv;
      TextView widgetBackgroundAlphaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundAlphaTitleTv == null) {
        break missingId;
      }

      id = R.id.widget_background_corner_radius_text_tv;
      TextView widgetBackgroundCornerRadiusTextTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundCornerRadiusTextTv == null) {
        break missingId;
      }

      // The RecyclerViews are only located here; this binding sets no adapter or layout manager on
      // them.
      id = R.id.widget_background_set_container_list_rv;
      RecyclerView widgetBackgroundSetContainerListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetContainerListRv == null) {
        break missingId;
      }

      id = R.id.widget_background_set_container_title_tv;
      TextView widgetBackgroundSetContainerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.widget_background_set_shape_style_list_rv;
      RecyclerView widgetBackgroundSetShapeStyleListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetShapeStyleListRv == null) {
        break missingId;
      }

      id = R.id.widget_background_set_shape_style_title_tv;
      TextView widgetBackgroundSetShapeStyleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetShapeStyleTitleTv == null) {
        break missingId;
      }

      id = R.id.widget_background_set_stroke_color_list_rv;
      RecyclerView widgetBackgroundSetStrokeColorListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetStrokeColorListRv == null) {
        break missingId;
      }

      id = R.id.widget_background_set_stroke_color_title_tv;
      TextView widgetBackgroundSetStrokeColorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetStrokeColorTitleTv == null) {
        break missingId;
      }

      id = R.id.widget_background_shape_corner_radius_seek_bar;
      NewDiscreteSeekBar widgetBackgroundShapeCornerRadiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundShapeCornerRadiusSeekBar == null) {
        break missingId;
      }

      id = R.id.widget_background_stroke_width_seek_bar;
      NewDiscreteSeekBar widgetBackgroundStrokeWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundStrokeWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.widget_background_stroke_width_title_tv;
      TextView widgetBackgroundStrokeWidthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundStrokeWidthTitleTv == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for the cast to succeed. The arguments must follow the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new LayoutWidgetBackgroundSetBinding((NestedScrollView) rootView,
          widgetBackgroundAlphaSeekBar, widgetBackgroundAlphaTitleTv,
          widgetBackgroundCornerRadiusTextTv, widgetBackgroundSetContainerListRv,
          widgetBackgroundSetContainerTitleTv, widgetBackgroundSetShapeStyleListRv,
          widgetBackgroundSetShapeStyleTitleTv, widgetBackgroundSetStrokeColorListRv,
          widgetBackgroundSetStrokeColorTitleTv, widgetBackgroundShapeCornerRadiusSeekBar,
          widgetBackgroundStrokeWidthSeekBar, widgetBackgroundStrokeWidthTitleTv);
    }
    // Reached only by a break. getResourceName turns the stored id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
