/*
 * Binds the layout R.layout.e, a LinearLayout root carrying twenty TextViews and one ImageView
 * that show device properties. inflate produces the tree and delegates to bind, which looks up all
 * twenty-one children by ID one after another and passes them by position to the constructor.
 * Every argument but one is a TextView, so the parameter order is the only thing tying each lookup
 * to its field. Reordering either bind or the parameters would still compile but put views into
 * the wrong fields.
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

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind from the first lookup, R.id.H.
   */
  @NonNull
  public final TextView advertisingIdText;

  @NonNull
  public final TextView userDeviceNameText;

  @NonNull
  public final TextView friendlyDeviceNameText;

  @NonNull
  public final TextView deviceIdText;

  /**
   * The only non-text child. bind finds it under R.id.s0 as the fifth lookup.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Receives label5, found under R.id.P0, which bind searches before R.id.O0, the source of
   * serialNumberText.
   */
  @NonNull
  public final TextView networkNameText;

  @NonNull
  public final TextView serialNumberText;

  /**
   * Set from label7, found under R.id.Q0.
   */
  @NonNull
  public final TextView wifi5GSupportText;

  @NonNull
  public final TextView isStickText;

  @NonNull
  public final TextView isTvText;

  @NonNull
  public final TextView mobileHasLiveTvText;

  @NonNull
  public final TextView modelNameText;

  @NonNull
  public final TextView modelNumberText;

  @NonNull
  public final TextView modelRegionText;

  @NonNull
  public final TextView networkTypeText;

  @NonNull
  public final TextView uiBuildNumberText;

  @NonNull
  public final TextView buildNumberText;

  @NonNull
  public final TextView uiResolutionText;

  @NonNull
  public final TextView vendorNameText;

  @NonNull
  public final TextView wifiDriverText;

  /**
   * Set from the last lookup in bind, R.id.L4. Reaching that lookup means all twenty other
   * children were found.
   */
  @NonNull
  public final TextView wifiMacText;

  /**
   * closeButton sits between deviceIdText and networkNameText in the parameters, matching the
   * lookup order in bind rather than grouping by type.
   */
  public ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advertisingIdText, @NonNull TextView userDeviceNameText,
      @NonNull TextView friendlyDeviceNameText, @NonNull TextView deviceIdText,
      @NonNull ImageView closeButton, @NonNull TextView networkNameText,
      @NonNull TextView serialNumberText, @NonNull TextView wifi5GSupportText,
      @NonNull TextView isStickText, @NonNull TextView isTvText,
      @NonNull TextView mobileHasLiveTvText, @NonNull TextView modelNameText,
      @NonNull TextView modelNumberText, @NonNull TextView modelRegionText,
      @NonNull TextView networkTypeText, @NonNull TextView uiBuildNumberText,
      @NonNull TextView buildNumberText, @NonNull TextView uiResolutionText,
      @NonNull TextView vendorNameText, @NonNull TextView wifiDriverText,
      @NonNull TextView wifiMacText) {
    // These are plain assignments with no argument checks; @NonNull here informs tools and is not
    // a runtime guard.
    this.rootView = rootView;
    this.advertisingIdText = advertisingIdText;
    this.userDeviceNameText = userDeviceNameText;
    this.friendlyDeviceNameText = friendlyDeviceNameText;
    this.deviceIdText = deviceIdText;
    this.closeButton = closeButton;
    this.networkNameText = networkNameText;
    this.serialNumberText = serialNumberText;
    this.wifi5GSupportText = wifi5GSupportText;
    this.isStickText = isStickText;
    this.isTvText = isTvText;
    this.mobileHasLiveTvText = mobileHasLiveTvText;
    this.modelNameText = modelNameText;
    this.modelNumberText = modelNumberText;
    this.modelRegionText = modelRegionText;
    this.networkTypeText = networkTypeText;
    this.uiBuildNumberText = uiBuildNumberText;
    this.buildNumberText = buildNumberText;
    this.uiResolutionText = uiResolutionText;
    this.vendorNameText = vendorNameText;
    this.wifiDriverText = wifiDriverText;
    this.wifiMacText = wifiMacText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the root stored at construction; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is detached, and no parent's layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself. parent, if any,
    // gives layout parameters only.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking out leaves id set to the failed ID.
    // With R.id.c1 absent, for example, the nine earlier lookups succeed and the exception names
    // c1's resource.
    missingId: {
      id = R.id.H;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.s0;
      // Assigned to an ImageView, so a view of another class under R.id.s0 would throw
      // ClassCastException here instead of producing the missing-view error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // From here the label number is one lower than the lookup position, because the image took
      // the fifth slot.
      id = R.id.P0;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.F1;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.G1;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.H1;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.g2;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.U3;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.h4;
      TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.i4;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.o4;
      TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.K4;
      TextView label19 = ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.L4;
      TextView label20 = ViewBindings.findChildViewById(rootView, id);
      if (label20 == null) {
        break missingId;
      }

      // Arguments line up with constructor parameters by position: icon goes fifth to closeButton,
      // label5 goes to networkNameText and label20 goes to wifiMacText.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, label1, label2, label3, label4,
          icon, label5, label6, label7, label8, label9, label10, label11, label12, label13, label14,
          label15, label16, label17, label18, label19, label20);
    }
    // getResourceName converts the failed numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
