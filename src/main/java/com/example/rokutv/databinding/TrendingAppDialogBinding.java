/*
 * Binds a dialog layout, R.layout.u0, with a LinearLayout root, and exposes that root twice: as
 * rootView and as dialogLayout. inflate builds the hierarchy and passes it to bind. bind takes the
 * root first, then looks up R.id.K, R.id.L, R.id.N, R.id.l0 and R.id.g4 in that order. It returns
 * a binding with all seven fields set, or throws naming the first ID not found.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class TrendingAppDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout contentLayout;

  public TrendingAppDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLayout,
      @NonNull TextView firstTextView, @NonNull ImageView firstImageView, @NonNull TextView secondTextView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.secondTextView = secondTextView;
    this.secondImageView = secondImageView;
    this.contentLayout = contentLayout;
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
  public static TrendingAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView does the attaching
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingAppDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: with R.id.K, R.id.L and R.id.N found but R.id.l0 absent, id is l0 when the block is
    // left, and R.id.g4 is never checked.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is tested.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.K;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.L;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.N;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // R.id.l0 is an ID resource in R.id, separate from R.layout.l0 despite the shared name.
      id = R.id.l0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.g4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Argument order matters: the R.id.K and R.id.N views go to firstTextView and
      // secondTextView, and the R.id.L and R.id.l0 views go to firstImageView and secondImageView.
      return new TrendingAppDialogBinding((LinearLayout) rootView, dialogLayout, firstTextView, firstImageView,
          secondTextView, secondImageView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
