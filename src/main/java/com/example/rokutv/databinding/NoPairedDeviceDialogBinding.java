/*
 * Binds R.layout.no_paired_device_dialog. It looks up the same three ids as the network warning
 * dialog's binding but exposes the two RelativeLayouts as connectButton and cancelButton. inflate
 * delegates to bind, which either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.rokutv.R;

public final class NoPairedDeviceDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * From R.id.animationView; needs the Lottie library at runtime.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Set by bind from R.id.contentLayout.
   */
  @NonNull
  public final RelativeLayout connectButton;

  /**
   * Set by bind from R.id.footerLayout.
   */
  @NonNull
  public final RelativeLayout cancelButton;

  /**
   * No lookup happens here, so views passed by hand are stored as given.
   */
  public NoPairedDeviceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout connectButton,
      @NonNull RelativeLayout cancelButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.connectButton = connectButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPairedDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPairedDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the branch below attaches explicitly by calling addView on parent,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_paired_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPairedDeviceDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    // Each lookup writes its id first, so after a break the code below resolves the name of the
    // view that was missing.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new NoPairedDeviceDialogBinding((LinearLayout) rootView, animationView, contentLayout,
          footerLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
