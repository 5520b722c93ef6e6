/*
 * Binds the layout R.layout.g, which holds a Lottie animation view, three images, a title and a
 * ViewPager under a LinearLayout root. inflate creates the tree and calls bind. bind resolves the
 * six children in a fixed order, throwing for the first ID it cannot find. The binding neither
 * starts the animation nor sets up the pager; it only stores references.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.rokutv.R;

public final class ActivityFeaturescreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager pager;

  public ActivityFeaturescreenBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ImageView imageView1,
      @NonNull ImageView imageView2,
      @NonNull ImageView imageView3,
      @NonNull TextView titleText,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs because it casts that
    // root to LinearLayout.
    View root = inflater.inflate(R.layout.g, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturescreenBinding bind(@NonNull View rootView) {
    int id;
    // The label scopes the lookups. A break jumps past the return to the error path, with id still
    // set to the failed lookup.
    missingId:
    {
      id = R.id.I;
      // The generic lookup casts to LottieAnimationView on assignment, so a different view type
      // under R.id.I raises ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) break missingId;

      id = R.id.X0;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) break missingId;

      id = R.id.Y0;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) break missingId;

      id = R.id.Z0;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) break missingId;

      id = R.id.h2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;

      id = R.id.A4;
      // If only the pager under R.id.A4 is absent, all five earlier lookups succeed and the
      // message names A4's resource.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) break missingId;

      return new ActivityFeaturescreenBinding((LinearLayout) rootView, animationView, imageView1, imageView2, imageView3, titleText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
