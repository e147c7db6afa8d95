/*
 * Gives typed access to the big icon widget configuration screen: a return toolbar, a tab layout
 * paired with a view pager, a WidgetBigIconView preview, and an included bottom toolbar layout.
 * Both inflate overloads inflate the layout and hand its root to bind, which resolves every child
 * by id in a fixed order and builds the binding only if none is missing. The included bottom
 * toolbar is kept as its own binding, so its inner views are reached through
 * configurationBottomToolbar.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draravik.dorawidget.R;
import com.draravik.dorawidget.widgets.bigIcon.WidgetBigIconView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Auto-generated View Binding class
 */
public final class ActivityBigIconWidgetConfigurationBinding implements ViewBinding {

    /**
     * Root view
     */
    private final LinearLayoutCompat rootView;

    /**
     * Configuration tab layout
     */
    public final TabLayout bigIconConfigurationTabLayout;

    /**
     * Configuration view pager
     */
    public final ViewPager2 bigIconConfigurationViewPager;

    /**
     * Return toolbar
     */
    public final MaterialToolbar bigIconReturnToolbar;

    /**
     * Binding of the included bottom toolbar layout
     */
    public final LayoutConfigurationBottomToolbarBinding configurationBottomToolbar;

    /**
     * 预览控件
     */
    public final WidgetBigIconView widgetBigIconPreview;

    /**
     * Private and called only from bind after each argument has passed its null check.
     */
    private ActivityBigIconWidgetConfigurationBinding(LinearLayoutCompat rootView,
                                                      TabLayout bigIconConfigurationTabLayout,
                                                      ViewPager2 bigIconConfigurationViewPager,
                                                      MaterialToolbar bigIconReturnToolbar,
                                                      LayoutConfigurationBottomToolbarBinding configurationBottomToolbar,
                                                      WidgetBigIconView widgetBigIconPreview) {
        this.rootView = rootView;
        this.bigIconConfigurationTabLayout = bigIconConfigurationTabLayout;
        this.bigIconConfigurationViewPager = bigIconConfigurationViewPager;
        this.bigIconReturnToolbar = bigIconReturnToolbar;
        this.configurationBottomToolbar = configurationBottomToolbar;
        this.widgetBigIconPreview = widgetBigIconPreview;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * 创建绑定对象
     */
    public static ActivityBigIconWidgetConfigurationBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, leaving the root without container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     */
    public static ActivityBigIconWidgetConfigurationBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent,
                                                                    boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root that bind expects. When
        // attachToParent is set, the root is added to parent on the next lines.
        View root = inflater.inflate(R.layout.activity_big_icon_widget_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     */
    public static ActivityBigIconWidgetConfigurationBinding bind(View rootView) {
        int id;
        // A null lookup breaks out to the throw below. id is updated before each lookup, so it
        // identifies the first absent view in the order tab layout, view pager, return toolbar,
        // bottom toolbar, preview.
        missingId: {
            id = R.id.big_icon_configuration_tab_layout;
            TabLayout bigIconConfigurationTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (bigIconConfigurationTabLayout == null) {
                break missingId;
            }

            id = R.id.big_icon_configuration_view_pager;
            ViewPager2 bigIconConfigurationViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bigIconConfigurationViewPager == null) {
                break missingId;
            }

            id = R.id.big_icon_return_toolbar;
            MaterialToolbar bigIconReturnToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bigIconReturnToolbar == null) {
                break missingId;
            }

            id = R.id.configuration_bottom_toolbar;
            // The included layout's root is found as a plain View and then bound through its own
            // binding class on the next line. A missing include is reported under
            // configuration_bottom_toolbar.
            View configurationBottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (configurationBottomToolbar == null) {
                break missingId;
            }
            LayoutConfigurationBottomToolbarBinding binding_configurationBottomToolbar = LayoutConfigurationBottomToolbarBinding.bind(configurationBottomToolbar);

            id = R.id.widget_big_icon_preview;
            WidgetBigIconView widgetBigIconPreview = ViewBindings.findChildViewById(rootView, id);
            if (widgetBigIconPreview == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayoutCompat; otherwise the cast throws
            // ClassCastException.
            return new ActivityBigIconWidgetConfigurationBinding((LinearLayoutCompat) rootView,
                    bigIconConfigurationTabLayout, bigIconConfigurationViewPager, bigIconReturnToolbar,
                    binding_configurationBottomToolbar, widgetBigIconPreview);
        }
        // Runs only after a break. For instance, if big_icon_return_toolbar is absent, the tab
        // layout and view pager lookups pass, id becomes R.id.big_icon_return_toolbar, and the
        // message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
