/*
 * Collects the eleven required children of layout v and its LinearLayout root into final fields.
 * inflate loads the layout detached, attaches it on request and passes it to bind. bind looks up
 * each child by id in a fixed order and stops at the first absent one, so a binding exists only
 * when every view was found. The fields are plain references that callers use after one bind.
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

/**
 * Binds layout v, the video cast screen: the Lottie animationView, the rewindButton,
 * forwardButton (fast forward), nextButton, playButton, playPauseButton, previousButton, the
 * backButton, the thumbnailImage, the titleText and the homeButton layout. All are required.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout homeButton;

  /**
   * Takes the views as given and does no lookup or null check of its own, so direct callers must
   * pass the real views.
   */
  public ActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView rewindButton,
      @NonNull ImageView forwardButton, @NonNull ImageView nextButton,
      @NonNull ImageView playButton, @NonNull ImageView playPauseButton,
      @NonNull ImageView previousButton, @NonNull ImageView backButton,
      @NonNull ImageView thumbnailImage, @NonNull TextView titleText,
      @NonNull LinearLayout homeButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
    this.backButton = backButton;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.homeButton = homeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's own root instead of parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has one exit, to the shared error lines after it, and a return inside it
    // skips them.
    missingId: {
      id = R.id.I;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.b0;
      ImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.M0;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.j2;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.J2;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.L2;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.O2;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.U2;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.z4;
      LinearLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned a view, and the root must be a
      // LinearLayout for the cast.
      return new ActivityVideoBinding((LinearLayout) rootView, animationView, rewindButton,
          forwardButton, nextButton, playButton, playPauseButton, previousButton, backButton,
          thumbnailImage, titleText, homeButton);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, and
    // getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
