/*
 * Wraps the app_loading_dialog layout in a holder; its LinearLayout root has no bound children, so
 * the holder only gives that root back.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rokutv.R;

public final class AppLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AppLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachToRoot is false; a parent, if given,
    // only lends layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.app_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLoadingDialogBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root element is not a LinearLayout.
    return new AppLoadingDialogBinding((LinearLayout) rootView);
  }
}
