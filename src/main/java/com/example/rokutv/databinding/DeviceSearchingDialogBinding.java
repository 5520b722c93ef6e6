/*
 * Gives typed access to a LinearLayout root and one required Lottie animation view, either by
 * inflating R.layout.Q or by binding a view that already exists. Each inflate overload ends in
 * bind, which finds the animation view by ID and builds the instance. If that view is absent, bind
 * throws a NullPointerException that names its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.rokutv.R;

public final class DeviceSearchingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView deviceSearchingLottieView;

  public DeviceSearchingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView deviceSearchingLottieView) {
    this.rootView = rootView;
    this.deviceSearchingLottieView = deviceSearchingLottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSearchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSearchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root comes back instead of the parent; the parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.Q, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSearchingDialogBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the exception below is thrown.
    int id;
    // id keeps the ID being looked up, so a break from this block leaves the one to report.
    missingId: {
      id = R.id.I;
      LottieAnimationView deviceSearchingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSearchingLottieView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeviceSearchingDialogBinding((LinearLayout) rootView, deviceSearchingLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
