/*
 * Binds fragment_widget_image_conf, a LinearLayoutCompat root with one required add-image
 * TextView. inflate loads the layout and passes its root to bind, which finds the TextView by id
 * and builds the binding through the private constructor. If the TextView is missing, bind throws
 * with that id's resource name.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentWidgetImageConfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView widgetImageAddImageTv;

  private FragmentWidgetImageConfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView widgetImageAddImageTv) {
    this.rootView = rootView;
    this.widgetImageAddImageTv = widgetImageAddImageTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetImageConfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetImageConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root itself. addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_image_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetImageConfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.widget_image_add_image_tv;
      TextView widgetImageAddImageTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageAddImageTv == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded; the root cast fails for any root type other than
      // LinearLayoutCompat.
      return new FragmentWidgetImageConfBinding((LinearLayoutCompat) rootView, widgetImageAddImageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
