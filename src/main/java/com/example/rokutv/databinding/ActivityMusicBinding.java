/*
 * Turns R.layout.l into a holder of its LinearLayout root and twelve required children, including
 * a LottieAnimationView and a CircleImageView from their libraries. inflate creates the tree, and
 * bind resolves each id in a fixed order, building the holder only once all of them are found. Any
 * missing id stops binding with a NullPointerException that names it, so no field is ever left
 * null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.rokutv.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.J, the first lookup. A view of a different class under J throws
   * ClassCastException in bind rather than being treated as missing.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView volumeDownButton;

  @NonNull
  public final ImageView volumeUpButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView artistText;

  /**
   * Bound from T1 and typed as a LinearLayout, even though the local in bind that holds it is
   * named relativeLayout.
   */
  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final ImageView nextButton;

  /**
   * Bound from K2. Around it, nextButton comes from i2 and previousButton from N2.
   */
  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView previousButton;

  /**
   * titleText comes from w3, and secondTextView from z3, the last id checked.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondTextView;

  /**
   * Assigns the references exactly as passed. Because bind supplies them by position, changing
   * this parameter order without changing that call would silently mix up same-typed views.
   */
  public ActivityMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView volumeDownButton,
      @NonNull ImageView volumeUpButton, @NonNull ImageView backButton,
      @NonNull CircleImageView circleImageView, @NonNull TextView artistText,
      @NonNull LinearLayout homeButton, @NonNull ImageView nextButton,
      @NonNull ImageView imageFive, @NonNull ImageView previousButton,
      @NonNull TextView titleText, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.volumeDownButton = volumeDownButton;
    this.volumeUpButton = volumeUpButton;
    this.backButton = backButton;
    this.circleImageView = circleImageView;
    this.artistText = artistText;
    this.homeButton = homeButton;
    this.nextButton = nextButton;
    this.imageFive = imageFive;
    this.previousButton = previousButton;
    this.titleText = titleText;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on break, so the throw below names
      // whichever id failed. With a0 and z3 both missing, a0 is reported.
      id = R.id.J;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.a0;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.L0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.M1;
      ImageView threeImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeImageView == null) {
        break missingId;
      }

      id = R.id.P1;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.S1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.T1;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.K2;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.N2;
      ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageView == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView threeTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeTextView == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // By position, a0 goes to volumeDownButton, L0 to volumeUpButton, M1 to backButton, P1 to
      // circleImageView and S1 to artistText. The root must be a LinearLayout for the cast.
      return new ActivityMusicBinding((LinearLayout) rootView, lottieAnimationView,
          firstImageView, secondImageView, threeImageView, circleImageView, firstTextView,
          relativeLayout, fourthImageView, fifthImageView, voiceImageView, threeTextView,
          secondTextView);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
