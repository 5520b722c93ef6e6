/*
 * Binds the remote-control layout: a LinearLayout root with twenty-two required children, mixing
 * RelativeLayouts, ImageViews, ConstraintLayouts and a NestedScrollView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks every child up by ID in one fixed order
 * and throws at the first that is absent. It builds the instance only when all are present. The
 * locals in bind carry generic names, and each reaches its field only by argument position in the
 * constructor call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class FragmentRemoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RelativeLayout rewindButton;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final RelativeLayout forwardButton;

  @NonNull
  public final RelativeLayout homeButton;

  @NonNull
  public final RelativeLayout keyboardButton;

  @NonNull
  public final ConstraintLayout dpadPanel;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final RelativeLayout infoButton;

  @NonNull
  public final ConstraintLayout selectButton;

  @NonNull
  public final RelativeLayout playButton;

  @NonNull
  public final RelativeLayout instantReplayButton;

  @NonNull
  public final ImageView dpadIcon;

  @NonNull
  public final ImageView touchPadIcon;

  @NonNull
  public final ImageView rightButton;

  /**
   * Only the scroll view keeps the same name in bind as in the field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout layoutToggleButton;

  @NonNull
  public final ConstraintLayout touchPadPanel;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final RelativeLayout volumeDownButton;

  @NonNull
  public final RelativeLayout muteButton;

  @NonNull
  public final RelativeLayout volumeUpButton;

  /**
   * Takes one argument per field, in field order. bind depends on this order because it passes its
   * locals positionally, so reordering parameters silently swaps views of the same type.
   */
  public FragmentRemoteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull RelativeLayout rewindButton,
      @NonNull ImageView downButton, @NonNull RelativeLayout forwardButton,
      @NonNull RelativeLayout homeButton, @NonNull RelativeLayout keyboardButton,
      @NonNull ConstraintLayout dpadPanel, @NonNull ImageView leftButton,
      @NonNull RelativeLayout infoButton, @NonNull ConstraintLayout selectButton,
      @NonNull RelativeLayout playButton, @NonNull RelativeLayout instantReplayButton,
      @NonNull ImageView dpadIcon, @NonNull ImageView touchPadIcon,
      @NonNull ImageView rightButton, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout layoutToggleButton, @NonNull ConstraintLayout touchPadPanel,
      @NonNull ImageView upButton, @NonNull RelativeLayout volumeDownButton,
      @NonNull RelativeLayout muteButton, @NonNull RelativeLayout volumeUpButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rewindButton = rewindButton;
    this.downButton = downButton;
    this.forwardButton = forwardButton;
    this.homeButton = homeButton;
    this.keyboardButton = keyboardButton;
    this.dpadPanel = dpadPanel;
    this.leftButton = leftButton;
    this.infoButton = infoButton;
    this.selectButton = selectButton;
    this.playButton = playButton;
    this.instantReplayButton = instantReplayButton;
    this.dpadIcon = dpadIcon;
    this.touchPadIcon = touchPadIcon;
    this.rightButton = rightButton;
    this.scrollView = scrollView;
    this.layoutToggleButton = layoutToggleButton;
    this.touchPadPanel = touchPadPanel;
    this.upButton = upButton;
    this.volumeDownButton = volumeDownButton;
    this.muteButton = muteButton;
    this.volumeUpButton = volumeUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent, if any, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Every break leaves id holding the failed ID, and only the return at the end of the block
    // skips the error path.
    missingId: {
      id = R.id.W;
      // This view becomes backButton, and the next becomes rewindButton.
      RelativeLayout firstButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonLayout == null) {
        break missingId;
      }

      id = R.id.Y;
      RelativeLayout secondButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonLayout == null) {
        break missingId;
      }

      id = R.id.y0;
      // This image becomes downButton by position, not by its local name.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.J0;
      RelativeLayout thirdButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdButtonLayout == null) {
        break missingId;
      }

      id = R.id.R0;
      RelativeLayout fourthButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthButtonLayout == null) {
        break missingId;
      }

      id = R.id.e1;
      // The fifth button layout fills keyboardButton.
      RelativeLayout fifthButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthButtonLayout == null) {
        break missingId;
      }

      id = R.id.f1;
      // This panel is passed as dpadPanel, and the next image as leftButton.
      ConstraintLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.p1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.x1;
      RelativeLayout sixthButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthButtonLayout == null) {
        break missingId;
      }

      id = R.id.n2;
      // Though this is a ConstraintLayout panel, it fills the selectButton slot rather than a
      // panel field.
      ConstraintLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.H2;
      RelativeLayout seventhButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhButtonLayout == null) {
        break missingId;
      }

      id = R.id.Z2;
      RelativeLayout eighthButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthButtonLayout == null) {
        break missingId;
      }

      id = R.id.b3;
      // This image and the next become dpadIcon and touchPadIcon, and the fifth image becomes
      // rightButton.
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.c3;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.j3;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.m3;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.a4;
      // This view fills layoutToggleButton, and the third panel fills touchPadPanel.
      RelativeLayout ninthButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthButtonLayout == null) {
        break missingId;
      }

      id = R.id.b4;
      ConstraintLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.k4;
      // The sixth image is passed as upButton.
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.C4;
      // The last three button layouts become volumeDownButton, muteButton and volumeUpButton, in
      // that order.
      RelativeLayout tenthButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthButtonLayout == null) {
        break missingId;
      }

      id = R.id.E4;
      RelativeLayout eleventhButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (eleventhButtonLayout == null) {
        break missingId;
      }

      id = R.id.G4;
      RelativeLayout twelfthButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twelfthButtonLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all
      // twenty-two lookups pass.
      return new FragmentRemoteBinding((LinearLayout) rootView, firstButtonLayout,
          secondButtonLayout, firstImage, thirdButtonLayout, fourthButtonLayout,
          fifthButtonLayout, firstPanel, secondImage, sixthButtonLayout, secondPanel,
          seventhButtonLayout, eighthButtonLayout, thirdImage, fourthImage, fifthImage,
          scrollView, ninthButtonLayout, thirdPanel, sixthImage, tenthButtonLayout,
          eleventhButtonLayout, twelfthButtonLayout);
    }
    // Reached only through a break. For example, if the first twenty-one lookups succeed and the
    // last fails, id holds R.id.G4 and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
