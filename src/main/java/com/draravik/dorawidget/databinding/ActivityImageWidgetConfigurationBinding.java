/*
 * Gives typed access to the image widget configuration screen: an included bottom toolbar layout,
 * a tab layout with a view pager, a WidgetImageView preview, and a return toolbar. Both inflate
 * overloads inflate the layout and hand its root to bind, which resolves every child by id in a
 * fixed order and builds the binding only if each one is found. The bottom toolbar is looked up
 * first and kept as its own binding object, through which its inner views are reached.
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
import com.draravik.dorawidget.widgets.image.WidgetImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Auto-generated View Binding class
 */
public final class ActivityImageWidgetConfigurationBinding implements ViewBinding {

    /**
     * Root view
     */
    private final LinearLayoutCompat rootView;

    /**
     * Binding of the included bottom toolbar layout
     */
    public final LayoutConfigurationBottomToolbarBinding configurationBottomToolbar;

    /**
     * 配置分页导航
     */
    public final TabLayout widgetImageConfigurationTabLayout;

    /**
     * 配置分页容器
     */
    public final ViewPager2 widgetImageConfigurationViewPager;

    /**
     * 预览控件
     */
    public final WidgetImageView widgetImagePreview;

    /**
     * 顶部工具栏
     */
    public final MaterialToolbar widgetImageReturnToolbar;

    /**
     * Private, so every instance comes from bind with all six references checked as non-null.
     */
    private ActivityImageWidgetConfigurationBinding(LinearLayoutCompat rootView,
                                                    LayoutConfigurationBottomToolbarBinding configurationBottomToolbar,
                                                    TabLayout widgetImageConfigurationTabLayout,
                                                    ViewPager2 widgetImageConfigurationViewPager,
                                                    WidgetImageView widgetImagePreview,
                                                    MaterialToolbar widgetImageReturnToolbar) {
        this.rootView = rootView;
        this.configurationBottomToolbar = configurationBottomToolbar;
        this.widgetImageConfigurationTabLayout = widgetImageConfigurationTabLayout;
        this.widgetImageConfigurationViewPager = widgetImageConfigurationViewPager;
        this.widgetImagePreview = widgetImagePreview;
        this.widgetImageReturnToolbar = widgetImageReturnToolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * 创建绑定对象
     */
    public static ActivityImageWidgetConfigurationBinding inflate(LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     */
    public static ActivityImageWidgetConfigurationBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent,
                                                                  boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent.
        // Any attaching is done explicitly by the check below.
        View root = inflater.inflate(R.layout.activity_image_widget_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     */
    public static ActivityImageWidgetConfigurationBinding bind(View rootView) {
        int id;
        // A null lookup jumps out of this block to the throw. id is reassigned before each lookup,
        // so it marks the first missing view in the order bottom toolbar, tab layout, view pager,
        // preview, return toolbar.
        missingId: {
            id = R.id.configuration_bottom_toolbar;
            // Fetched as a plain View because it is the root of an included layout. The next line
            // passes it to that layout's binding class, whose result is stored in place of the raw
            // view.
            View configurationBottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (configurationBottomToolbar == null) {
                break missingId;
            }
            LayoutConfigurationBottomToolbarBinding binding_configurationBottomToolbar = LayoutConfigurationBottomToolbarBinding.bind(configurationBottomToolbar);

            id = R.id.widget_image_configuration_tab_layout;
            TabLayout widgetImageConfigurationTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetImageConfigurationTabLayout == null) {
                break missingId;
            }

            id = R.id.widget_image_configuration_view_pager;
            ViewPager2 widgetImageConfigurationViewPager = ViewBindings.findChildViewById(rootView, id);
            if (widgetImageConfigurationViewPager == null) {
                break missingId;
            }

            id = R.id.widget_image_preview;
            WidgetImageView widgetImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (widgetImagePreview == null) {
                break missingId;
            }

            id = R.id.widget_image_return_toolbar;
            MaterialToolbar widgetImageReturnToolbar = ViewBindings.findChildViewById(rootView, id);
            if (widgetImageReturnToolbar == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root and throws ClassCastException for any
            // other root type.
            return new ActivityImageWidgetConfigurationBinding((LinearLayoutCompat) rootView,
                    binding_configurationBottomToolbar, widgetImageConfigurationTabLayout,
                    widgetImageConfigurationViewPager, widgetImagePreview, widgetImageReturnToolbar);
        }
        // Reached only through a break. For example, if widget_image_return_toolbar is the only
        // view missing, the four earlier lookups pass, id ends as
        // R.id.widget_image_return_toolbar, and the message shows that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
