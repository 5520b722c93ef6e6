/*
 * Binds R.layout.no_network_warning_dialog: a LinearLayout root with an animation and two
 * RelativeLayout children, exposed as retryButton and closeButton. A binding is built through
 * inflate or bind, and bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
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

public final class NoNetworkWarningDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.animationView; needs the Lottie library at runtime.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Set by bind from R.id.contentLayout.
   */
  @NonNull
  public final RelativeLayout retryButton;

  /**
   * Set by bind from R.id.footerLayout.
   */
  @NonNull
  public final RelativeLayout closeButton;

  public NoNetworkWarningDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout retryButton,
      @NonNull RelativeLayout closeButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.retryButton = retryButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root container-specific layout params;
    // the attach step is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.no_network_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkWarningDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    // Lookups run animationView, contentLayout, footerLayout; if the first two are both absent,
    // only animationView appears in the exception message.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NoNetworkWarningDialogBinding((LinearLayout) rootView, animationView, contentLayout,
          footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
