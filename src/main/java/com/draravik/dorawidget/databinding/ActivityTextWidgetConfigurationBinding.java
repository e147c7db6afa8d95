/*
 * Collects the views of the activity_text_widget_configuration layout: a tab layout, a pager, a
 * toolbar, a WidgetTextView preview, and an included bottom toolbar wrapped in its own
 * LayoutConfigurationBottomToolbarBinding. inflate builds the tree and delegates to bind, which
 * checks five ids in a fixed order. bind throws a NullPointerException naming the first one
 * missing, so an instance exists only when all are present. The nested binding is made inside
 * bind, so any exception from its bind propagates before the later ids are checked.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draravik.dorawidget.R;
import com.draravik.dorawidget.widgets.text.WidgetTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTextWidgetConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding object for the included toolbar rather than a View; the views inside that include
   * are reached through it.
   */
  @NonNull
  public final LayoutConfigurationBottomToolbarBinding configurationBottomToolbar;

  @NonNull
  public final TabLayout textConfigurationTabLayout;

  @NonNull
  public final ViewPager2 textConfigurationViewPager;

  @NonNull
  public final MaterialToolbar textReturnToolbar;

  @NonNull
  public final WidgetTextView widgetTextPreview;

  private ActivityTextWidgetConfigurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutConfigurationBottomToolbarBinding configurationBottomToolbar,
      @NonNull TabLayout textConfigurationTabLayout, @NonNull ViewPager2 textConfigurationViewPager,
      @NonNull MaterialToolbar textReturnToolbar, @NonNull WidgetTextView widgetTextPreview) {
    this.rootView = rootView;
    this.configurationBottomToolbar = configurationBottomToolbar;
    this.textConfigurationTabLayout = textConfigurationTabLayout;
    this.textConfigurationViewPager = textConfigurationViewPager;
    this.textReturnToolbar = textReturnToolbar;
    this.widgetTextPreview = widgetTextPreview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root, which is what bind expects
    // even when the caller wants it attached.
    View root = inflater.inflate(R.layout.activity_text_widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextWidgetConfigurationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.configuration_bottom_toolbar;
      // Fetched as a plain View because it is handed straight to the nested binding's bind instead
      // of being stored.
      View configurationBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (configurationBottomToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null view.
      LayoutConfigurationBottomToolbarBinding binding_configurationBottomToolbar = LayoutConfigurationBottomToolbarBinding.bind(configurationBottomToolbar);

      id = R.id.text_configuration_tab_layout;
      TabLayout textConfigurationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (textConfigurationTabLayout == null) {
        break missingId;
      }

      id = R.id.text_configuration_view_pager;
      ViewPager2 textConfigurationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (textConfigurationViewPager == null) {
        break missingId;
      }

      id = R.id.text_return_toolbar;
      MaterialToolbar textReturnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textReturnToolbar == null) {
        break missingId;
      }

      id = R.id.widget_text_preview;
      WidgetTextView widgetTextPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextPreview == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityTextWidgetConfigurationBinding((LinearLayoutCompat) rootView,
          binding_configurationBottomToolbar, textConfigurationTabLayout,
          textConfigurationViewPager, textReturnToolbar, widgetTextPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the preview is absent, id is R.id.widget_text_preview and the message
    // ends with that entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
