/*
 * Inflates the small native-ad layout and binds it: inflate builds the view tree from
 * ad_unified_small and passes the root to bind, which looks up eight required child views by ID
 * and wraps them, with the NativeAdView root, in one holder of public final fields. bind either
 * returns a holder with every view found or throws, so callers can fill headline, body, icon and
 * the other slots without null checks.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdUnifiedSmallBinding implements ViewBinding {
  /**
   * bind casts the passed view to NativeAdView, so the layout's top element must be that type.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView storeView;

  /**
   * Parameters follow bind's lookup order rather than the field order, so iconView comes second,
   * right after advertiserView.
   */
  public AdUnifiedSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView advertiserView,
      @NonNull ImageView iconView, @NonNull TextView bodyView,
      @NonNull AppCompatButton callToActionButton, @NonNull TextView headlineView,
      @NonNull TextView priceView, @NonNull RatingBar ratingBar, @NonNull TextView storeView) {
    this.rootView = rootView;
    this.advertiserView = advertiserView;
    this.bodyView = bodyView;
    this.callToActionButton = callToActionButton;
    this.iconView = iconView;
    this.headlineView = headlineView;
    this.priceView = priceView;
    this.ratingBar = ratingBar;
    this.storeView = storeView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ad_unified_small, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and a failed search breaks out of this
    // labeled block with id still naming that view. Lookups run in a fixed order, so only the
    // first gap is reported: if ad_icon and ad_price are both absent, the message names ad_icon.
    missingId: {
      id = R.id.ad_advertiser;
      TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ad_rating;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a NativeAdView.
      return new AdUnifiedSmallBinding((NativeAdView) rootView, advertiserView, iconView,
          bodyView, callToActionButton, headlineView, priceView, ratingBar, storeView);
    }
    // Turns the numeric ID into its package:id/name form so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
