/*
 * Gives typed access to the views of the fragment_widget_text_configuration layout, whose root is
 * a NestedScrollView. Its children are a title TextView, an EditText, a RecyclerView and a
 * NewDiscreteSeekBar. The inflate overloads create the tree and defer to bind, which finds the
 * four children in a fixed order and returns a binding only if all of them exist. A missing child
 * stops the lookups at once and raises a NullPointerException naming that ID, so the binding never
 * holds a null field.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.draravik.dorawidget.helper.seekbar.NewDiscreteSeekBar;

public final class FragmentWidgetTextConfigurationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView widgetBackgroundSetStrokeColorTitleTv;

  @NonNull
  public final EditText widgetTextContentEt;

  @NonNull
  public final RecyclerView widgetTextTextColorListRv;

  @NonNull
  public final NewDiscreteSeekBar widgetTextTextSizeSeekBar;

  private FragmentWidgetTextConfigurationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView widgetBackgroundSetStrokeColorTitleTv,
      @NonNull EditText widgetTextContentEt, @NonNull RecyclerView widgetTextTextColorListRv,
      @NonNull NewDiscreteSeekBar widgetTextTextSizeSeekBar) {
    this.rootView = rootView;
    this.widgetBackgroundSetStrokeColorTitleTv = widgetBackgroundSetStrokeColorTitleTv;
    this.widgetTextContentEt = widgetTextContentEt;
    this.widgetTextTextColorListRv = widgetTextTextColorListRv;
    this.widgetTextTextSizeSeekBar = widgetTextTextSizeSeekBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetTextConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetTextConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, and the root is added afterwards. This keeps the
    // parent's layout parameters on the root and lets bind work on the root alone. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_widget_text_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetTextConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so the failed ID is still there after the break. If
      // both the EditText and the seek bar are absent, only widget_text_content_et is reported,
      // because it is checked first.
      id = R.id.widget_background_set_stroke_color_title_tv;
      TextView widgetBackgroundSetStrokeColorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetStrokeColorTitleTv == null) {
        break missingId;
      }

      id = R.id.widget_text_content_et;
      EditText widgetTextContentEt = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextContentEt == null) {
        break missingId;
      }

      id = R.id.widget_text_text_color_list_rv;
      RecyclerView widgetTextTextColorListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextTextColorListRv == null) {
        break missingId;
      }

      id = R.id.widget_text_text_size_seek_bar;
      NewDiscreteSeekBar widgetTextTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextTextSizeSeekBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches the root itself.
      // A layout whose root is not a NestedScrollView throws ClassCastException here.
      return new FragmentWidgetTextConfigurationBinding((NestedScrollView) rootView,
          widgetBackgroundSetStrokeColorTitleTv, widgetTextContentEt, widgetTextTextColorListRv,
          widgetTextTextSizeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
