/*
 * Binds a layout of eleven RelativeLayouts and four ImageViews under a LinearLayout root to typed
 * fields. bind resolves the fifteen children one by one by id, in the order the constructor takes
 * them, and either builds the holder or throws an exception naming the first id it could not find.
 * Both inflate overloads create the tree from the layout resource and pass it to bind, so both
 * share those fifteen lookups. The fields are public and final, assigned once in the constructor.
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

public final class WidgetRemoteViewBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; all fifteen fields below are looked up beneath it in
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final RelativeLayout sixthLayout;

  @NonNull
  public final RelativeLayout seventhLayout;

  @NonNull
  public final RelativeLayout eighthLayout;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final RelativeLayout ninthLayout;

  @NonNull
  public final RelativeLayout tenthLayout;

  @NonNull
  public final RelativeLayout eleventhLayout;

  /**
   * Stores the root and the fifteen views exactly as passed, with no checks of its own; bind does
   * the null checks before calling it.
   */
  public WidgetRemoteViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout secondLayout, @NonNull ImageView firstImageView,
      @NonNull RelativeLayout thirdLayout, @NonNull RelativeLayout fourthLayout,
      @NonNull ImageView secondImageView, @NonNull RelativeLayout fifthLayout,
      @NonNull RelativeLayout sixthLayout, @NonNull RelativeLayout seventhLayout,
      @NonNull RelativeLayout eighthLayout, @NonNull ImageView thirdImageView,
      @NonNull ImageView fourthImageView, @NonNull RelativeLayout ninthLayout,
      @NonNull RelativeLayout tenthLayout, @NonNull RelativeLayout eleventhLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstImageView = firstImageView;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.secondImageView = secondImageView;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.eleventhLayout = eleventhLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in a fixed sequence, each overwriting id first, so a break leaves id at
    // the failing lookup; for example, if the first four views exist and the fifth returns null,
    // the message names that fifth id and the remaining ten are never searched.
    missingId: {
      id = R.id.X;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Z;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Layouts and image views are interleaved; the variable names count within each type, so
      // this is the third lookup but the first ImageView.
      id = R.id.A0;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.K0;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.S0;
      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.r1;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.y1;
      RelativeLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.p2;
      RelativeLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.I2;
      RelativeLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.a3;
      RelativeLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.l3;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.D4;
      RelativeLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.F4;
      RelativeLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthLayout == null) {
        break missingId;
      }

      id = R.id.H4;
      RelativeLayout eleventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views; the cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new WidgetRemoteViewBinding((LinearLayout) rootView, firstLayout, secondLayout,
          firstImageView, thirdLayout, fourthLayout, secondImageView, fifthLayout, sixthLayout,
          seventhLayout, eighthLayout, thirdImageView, fourthImageView, ninthLayout, tenthLayout,
          eleventhLayout);
    }
    // getResourceName turns the stored numeric id into its full resource name, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attaching left off;
    // addView attaches the root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
