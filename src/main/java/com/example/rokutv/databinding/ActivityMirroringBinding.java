/*
 * Turns R.layout.k into a holder of its LinearLayout root plus a RelativeLayout and an ImageView,
 * both required. Both inflate overloads create the tree and pass it to bind. bind either returns a
 * complete holder or throws, naming the first id it could not find.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivityMirroringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mirrorButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Parameter order is mirrorButton, then backButton. bind matches it by passing the C0 view first
   * and the E1 view second.
   */
  public ActivityMirroringBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mirrorButton, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.mirrorButton = mirrorButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand with addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirroringBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // If C0 is absent, E1 is never looked up, and the message names C0.
      id = R.id.C0;
      RelativeLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.E1;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any holder is built.
      return new ActivityMirroringBinding((LinearLayout) rootView, qrLayout, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
