/*
 * Binds a dialog layout, R.layout.p0, with a LinearLayout root, to a RatingBar and two
 * RelativeLayouts. inflate builds the hierarchy and passes it to bind. bind looks up R.id.k2,
 * R.id.W2 and R.id.X2 in that order and stores them as notNowButton, ratingBar and submitButton.
 * It returns only when all three are found and otherwise throws, naming the missing one.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class RateUsDialogAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout notNowButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout submitButton;

  public RateUsDialogAppBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout notNowButton, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout submitButton) {
    this.rootView = rootView;
    this.notNowButton = notNowButton;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogAppBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if R.id.k2 is found but R.id.W2 is not, the block is left with id equal to W2, and
    // R.id.X2 is never looked up.
    missingId: {
      id = R.id.k2;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.W2;
      // The generic lookup result is assigned as RatingBar, so a view of another type under
      // R.id.W2 throws ClassCastException here rather than giving null.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.X2;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The constructor's argument order maps the R.id.k2 view to notNowButton and the R.id.X2
      // view to submitButton. Swapping them would silently exchange the two buttons.
      return new RateUsDialogAppBinding((LinearLayout) rootView, firstLayout, ratingBar, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
