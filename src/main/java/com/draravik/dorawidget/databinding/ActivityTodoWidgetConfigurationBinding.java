/*
 * Binds the views of the activity_todo_widget_configuration layout: a tab layout, a pager, a
 * return toolbar, a WidgetTodoView preview, and an included bottom toolbar held as a
 * LayoutConfigurationBottomToolbarBinding. bind checks five ids in a fixed order and throws a
 * NullPointerException naming the first missing one. inflate only builds the tree, optionally adds
 * it to a parent, and calls bind. The included toolbar is bound first, so any exception from its
 * own bind surfaces before the remaining lookups.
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
import com.draravik.dorawidget.widgets.todo.WidgetTodoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTodoWidgetConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Stores the include's binding, not its root view; the include's root is reachable through that
   * binding's getRoot.
   */
  @NonNull
  public final LayoutConfigurationBottomToolbarBinding configurationBottomToolbar;

  @NonNull
  public final TabLayout configurationTabLayout;

  @NonNull
  public final ViewPager2 configurationViewPager;

  @NonNull
  public final MaterialToolbar returnToolbar;

  @NonNull
  public final WidgetTodoView widgetTodoPreview;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityTodoWidgetConfigurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutConfigurationBottomToolbarBinding configurationBottomToolbar,
      @NonNull TabLayout configurationTabLayout, @NonNull ViewPager2 configurationViewPager,
      @NonNull MaterialToolbar returnToolbar, @NonNull WidgetTodoView widgetTodoPreview) {
    this.rootView = rootView;
    this.configurationBottomToolbar = configurationBottomToolbar;
    this.configurationTabLayout = configurationTabLayout;
    this.configurationViewPager = configurationViewPager;
    this.returnToolbar = returnToolbar;
    this.widgetTodoPreview = widgetTodoPreview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root itself; the optional
    // addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_todo_widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoWidgetConfigurationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.configuration_bottom_toolbar;
      // Kept as a View since it is only passed to the nested binding and never stored directly.
      View configurationBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (configurationBottomToolbar == null) {
        break missingId;
      }
      LayoutConfigurationBottomToolbarBinding binding_configurationBottomToolbar = LayoutConfigurationBottomToolbarBinding.bind(configurationBottomToolbar);

      id = R.id.configuration_tab_layout;
      TabLayout configurationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationTabLayout == null) {
        break missingId;
      }

      id = R.id.configuration_view_pager;
      ViewPager2 configurationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (configurationViewPager == null) {
        break missingId;
      }

      id = R.id.return_toolbar;
      MaterialToolbar returnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (returnToolbar == null) {
        break missingId;
      }

      id = R.id.widget_todo_preview;
      WidgetTodoView widgetTodoPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoPreview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ActivityTodoWidgetConfigurationBinding((LinearLayoutCompat) rootView,
          binding_configurationBottomToolbar, configurationTabLayout, configurationViewPager,
          returnToolbar, widgetTodoPreview);
    }
    // id still names the lookup that failed, e.g. R.id.return_toolbar when only that toolbar is
    // absent, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
