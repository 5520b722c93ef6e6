/*
 * Binds the views of R.layout.p: a LinearLayout root holding four ImageViews, one TextView and one
 * nested LinearLayout. Inflation goes through inflate into bind, which resolves the six children
 * by id in order and passes them to the constructor. A missing child aborts with a
 * NullPointerException naming its id instead of returning a partial binding.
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

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView nextButton;

  /**
   * Typed as a LinearLayout, not an image or text view, because bind looks it up with that type
   * under R.id.D2.
   */
  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final ImageView backButton;

  public ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView previousButton,
      @NonNull ImageView photoImage, @NonNull TextView titleText,
      @NonNull ImageView nextButton, @NonNull LinearLayout homeButton,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.photoImage = photoImage;
    this.titleText = titleText;
    this.nextButton = nextButton;
    this.homeButton = homeButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false at inflation keeps the returned view the layout root. A non-null parent only
    // supplies layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so that the
    // error path can read it.
    int id;
    missingId: {
      id = R.id.v2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.y2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.B2;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.C2;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.D2;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.E2;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      // By argument position, R.id.v2 becomes previousButton, R.id.y2 photoImage, R.id.B2
      // titleText, R.id.C2 nextButton, R.id.D2 homeButton and R.id.E2 backButton. rootView must
      // itself be a LinearLayout, or the cast throws.
      return new ActivityPhotoBinding((LinearLayout) rootView, firstImageView, secondImageView,
          textView, thirdImageView, linearLayout, fourthImageView);
    }
    // E.g. a layout lacking only R.id.C2 passes the first three lookups, then breaks with id equal
    // to R.id.C2, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
