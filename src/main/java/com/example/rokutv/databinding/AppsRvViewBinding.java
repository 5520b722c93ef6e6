/*
 * Binds the apps_rv_view layout: inflate builds the tree and bind finds the ShapeableImageView
 * app_icon below the LinearLayout root, returning both in one holder or throwing an exception that
 * names app_icon when it is absent.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AppsRvViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView appIcon;

  public AppsRvViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView appIcon) {
    this.rootView = rootView;
    this.appIcon = appIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays the layout's root; addView below attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.apps_rv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsRvViewBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so on a miss the code after the block reports app_icon by
    // name.
    missingId: {
      id = R.id.app_icon;
      ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new AppsRvViewBinding((LinearLayout) rootView, appIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
