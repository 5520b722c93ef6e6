/*
 * Holds typed references to the fourteen views of R.layout.s: a LinearLayout root plus nine
 * TextViews, three LinearLayouts and one ImageView found beneath it. inflate inflates the layout
 * and forwards it to bind. bind looks up the thirteen children one by one, in the same order as
 * the constructor's parameters, and builds the binding only when all of them are present. The
 * fields are final and set once, so a binding keeps the views that were found at bind time.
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

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are filled by position from bind's lookups: firstTextView from R.id.u1,
   * lifetimeNameText from R.id.v1 and lifetimeLayout from R.id.w1.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView lifetimeNameText;

  @NonNull
  public final LinearLayout lifetimeLayout;

  /**
   * thirdTextView comes from R.id.J1, monthlyNameText from R.id.K1 and monthlyLayout from R.id.L1.
   */
  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView monthlyNameText;

  @NonNull
  public final LinearLayout monthlyLayout;

  /**
   * backButton comes from R.id.P2, continueButton from R.id.i3 and termsButton from R.id.D3.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView termsButton;

  /**
   * yearlyDescriptionText comes from R.id.M4, eighthTextView from R.id.N4, yearlyNameText from
   * R.id.O4 and yearlyLayout from R.id.P4.
   */
  @NonNull
  public final TextView yearlyDescriptionText;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView yearlyNameText;

  @NonNull
  public final LinearLayout yearlyLayout;

  public ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView lifetimeNameText, @NonNull LinearLayout lifetimeLayout,
      @NonNull TextView thirdTextView, @NonNull TextView monthlyNameText,
      @NonNull LinearLayout monthlyLayout, @NonNull ImageView backButton,
      @NonNull TextView continueButton, @NonNull TextView termsButton,
      @NonNull TextView yearlyDescriptionText, @NonNull TextView eighthTextView,
      @NonNull TextView yearlyNameText, @NonNull LinearLayout yearlyLayout) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.lifetimeNameText = lifetimeNameText;
    this.lifetimeLayout = lifetimeLayout;
    this.thirdTextView = thirdTextView;
    this.monthlyNameText = monthlyNameText;
    this.monthlyLayout = monthlyLayout;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.termsButton = termsButton;
    this.yearlyDescriptionText = yearlyDescriptionText;
    this.eighthTextView = eighthTextView;
    this.yearlyNameText = yearlyNameText;
    this.yearlyLayout = yearlyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup and leaves the block on null, so at most thirteen
    // lookups run and the first failure stops the rest.
    missingId: {
      id = R.id.u1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.w1;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.J1;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.K1;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.L1;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.P2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.M4;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.N4;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.O4;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.P4;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // Nine arguments share the TextView type, so a swapped position still type-checks and would
      // silently bind the wrong view to a field.
      return new ActivityPremiumBinding((LinearLayout) rootView, firstTextView, secondTextView,
          firstLayout, thirdTextView, fourthTextView, secondLayout, imageView, fifthTextView,
          sixthTextView, seventhTextView, eighthTextView, ninthTextView, thirdLayout);
    }
    // E.g. if every view through R.id.D3 is found but R.id.M4 is not, id equals R.id.M4, R.id.N4
    // through R.id.P4 are never looked up, and the exception names R.id.M4's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
