/*
 * Binds a LinearLayout dialog, R.layout.o0, to an ImageView at R.id.c and a TextView at R.id.t,
 * and also exposes the root a second time as rateLayout. inflate builds the hierarchy and calls
 * bind. bind looks up the two children in order and throws, naming the first one absent, if either
 * is missing.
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

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, because bind assigns the root to both fields. Changes through either
   * reference affect the whole dialog.
   */
  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView textView;

  public RateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout rateLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rateLayout = rateLayout;
    this.textView = textView;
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
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView attaches the root
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.c;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself fills rateLayout, so this step cannot
      // fail. A root of another type throws ClassCastException here, before R.id.t is checked.
      LinearLayout rateLayout = (LinearLayout) rootView;

      // Example: with R.id.c found and R.id.t absent, id is t when the block is left, and the
      // exception names t's resource.
      id = R.id.t;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RateDialogBinding((LinearLayout) rootView, imageView, rateLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
