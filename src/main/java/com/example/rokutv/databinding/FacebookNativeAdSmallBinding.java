/*
 * Holds typed references to the views of one small native-ad layout whose root is a
 * NativeAdLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves seven
 * child views by resource ID in a fixed order. It throws a NullPointerException at the first one
 * that is absent. It builds the instance only when all seven are found, so every field is non-null
 * once it exists.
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

public final class FacebookNativeAdSmallBinding implements ViewBinding {
  @NonNull
  public final NativeAdLayout rootView;

  @NonNull
  public final LinearLayout adContentLayout;

  /**
   * This is always the same object as rootView, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final NativeAdLayout adContainer;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final MediaView secondMediaView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView socialContextText;

  @NonNull
  public final TextView sponsoredLabel;

  public FacebookNativeAdSmallBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adContentLayout, @NonNull NativeAdLayout adContainer,
      @NonNull TextView headlineText, @NonNull AppCompatButton callToActionButton,
      @NonNull MediaView mediaView, @NonNull MediaView secondMediaView,
      @NonNull TextView bodyText, @NonNull TextView socialContextText,
      @NonNull TextView sponsoredLabel) {
    this.rootView = rootView;
    this.adContentLayout = adContentLayout;
    this.adContainer = adContainer;
    this.headlineText = headlineText;
    this.callToActionButton = callToActionButton;
    this.mediaView = mediaView;
    this.secondMediaView = secondMediaView;
    this.bodyText = bodyText;
    this.socialContextText = socialContextText;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    // Returns the root that bind was given, so it is the inflated layout's root rather than any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static FacebookNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. Passing parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      // Adding the view separately keeps bind working on the layout root. This path requires a
      // non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookNativeAdSmallBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The labeled block is only a jump target. Every break leaves id holding the ID that just
    // failed, and the code after the block turns it into an error. Only the return inside the
    // block avoids that.
    missingId: {
      id = R.id.A;
      LinearLayout adContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContentLayout == null) {
        break missingId;
      }

      // No lookup is done for the container: the root itself is cast. Binding therefore fails with
      // ClassCastException if the first lookup succeeds but the root is not a NativeAdLayout.
      NativeAdLayout adContainer = (NativeAdLayout) rootView;
      id = R.id.Z1;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.a2;
      AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.b2;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.c2;
      MediaView secondMediaView = ViewBindings.findChildViewById(rootView, id);
      if (secondMediaView == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView socialContextText = ViewBindings.findChildViewById(rootView, id);
      if (socialContextText == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      // Arguments are matched to fields purely by position, so the lookups and this call must stay
      // in the constructor's order.
      return new FacebookNativeAdSmallBinding((NativeAdLayout) rootView, adContentLayout,
          adContainer, headlineText, callToActionButton, mediaView, secondMediaView, bodyText,
          socialContextText, sponsoredLabel);
    }
    // Reached only through a break. For example, if the first six lookups succeed and the seventh
    // returns null, id still holds R.id.e2 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
