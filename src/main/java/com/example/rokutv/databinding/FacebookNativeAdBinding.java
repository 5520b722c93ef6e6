/*
 * Holds typed references for a native ad view whose root is the com.facebook.ads NativeAdLayout,
 * inflated from R.layout.U or bound from a view that already exists. Both inflate overloads end in
 * bind, which looks up a choices container, a sponsored label, a call button, two MediaViews, a
 * subtitle and a title by ID, in a fixed order. The root is also kept as itemAdLayout, so the two
 * fields refer to the same object. Any missing child ends binding with a NullPointerException
 * naming that child's resource.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/**
 * The class holds the same NativeAdLayout in two fields, rootView and itemAdLayout, because bind
 * passes the cast root for both.
 */
public final class FacebookNativeAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final AppCompatButton itemAdButtonCall;

  @NonNull
  public final NativeAdLayout itemAdLayout;

  @NonNull
  public final MediaView itemAdMediaView;

  @NonNull
  public final TextView itemAdTextViewSponsored;

  @NonNull
  public final TextView itemAdTextViewSubtitle;

  @NonNull
  public final TextView itemAdTextViewTitle;

  @NonNull
  public final MediaView mediaview;

  /**
   * The parameter order differs from the field order, so arguments must be matched by position:
   * sponsored text comes before the call button, and mediaview comes before the subtitle.
   */
  public FacebookNativeAdBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull NativeAdLayout itemAdLayout,
      @NonNull TextView itemAdTextViewSponsored, @NonNull AppCompatButton itemAdButtonCall,
      @NonNull MediaView itemAdMediaView, @NonNull MediaView mediaview,
      @NonNull TextView itemAdTextViewSubtitle, @NonNull TextView itemAdTextViewTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.itemAdButtonCall = itemAdButtonCall;
    this.itemAdLayout = itemAdLayout;
    this.itemAdMediaView = itemAdMediaView;
    this.itemAdTextViewSponsored = itemAdTextViewSponsored;
    this.itemAdTextViewSubtitle = itemAdTextViewSubtitle;
    this.itemAdTextViewTitle = itemAdTextViewTitle;
    this.mediaview = mediaview;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the ad root and not the parent.
    View root = inflater.inflate(R.layout.U, parent, false);
    // A true flag requires a non-null parent, which receives the root by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookNativeAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The lookup order is A, Z1, a2, b2, c2, e2, f2; only the first ID that finds nothing is
    // reported.
    missingId: {
      id = R.id.A;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      // No lookup is needed for this field: it is the root itself cast to NativeAdLayout, and the
      // cast throws ClassCastException if the root has any other type.
      NativeAdLayout itemAdLayout = (NativeAdLayout) rootView;

      id = R.id.Z1;
      TextView itemAdTextViewSponsored = ViewBindings.findChildViewById(rootView, id);
      if (itemAdTextViewSponsored == null) {
        break missingId;
      }

      id = R.id.a2;
      AppCompatButton itemAdButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (itemAdButtonCall == null) {
        break missingId;
      }

      id = R.id.b2;
      // Both MediaView lookups, b2 and c2, are required, so a layout with only one media view
      // fails to bind.
      MediaView itemAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (itemAdMediaView == null) {
        break missingId;
      }

      id = R.id.c2;
      MediaView mediaview = ViewBindings.findChildViewById(rootView, id);
      if (mediaview == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView itemAdTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAdTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView itemAdTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAdTextViewTitle == null) {
        break missingId;
      }

      // rootView and itemAdLayout receive the same object here.
      return new FacebookNativeAdBinding((NativeAdLayout) rootView, adChoicesContainer,
          itemAdLayout, itemAdTextViewSponsored, itemAdButtonCall, itemAdMediaView, mediaview,
          itemAdTextViewSubtitle, itemAdTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
