/*
 * Wraps the ads_layout_side_media_view layout, whose root is a CardView, in a holder: inflate
 * builds the tree and bind checks the root and casts it, finding no children by ID.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.rokutv.R;

public final class AdsLayoutSideMediaViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same object as rootView; no separate child card is looked up.
   */
  @NonNull
  public final CardView cardView;

  public AdsLayoutSideMediaViewBinding(@NonNull CardView rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutSideMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutSideMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so it returns the CardView rather than the
    // parent; attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.ads_layout_side_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutSideMediaViewBinding bind(@NonNull View rootView) {
    // Needed because casting null does not fail, so a null would otherwise reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here means the layout's root element is not a CardView.
    CardView cardView = (CardView) rootView;


    return new AdsLayoutSideMediaViewBinding((CardView) rootView, cardView);
  }
}
