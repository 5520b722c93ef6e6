/*
 * Turns layout R.layout.h into typed references. inflate builds the view tree and hands its root
 * to bind, which finds eight required child views by id and packs them, with the root, into one
 * holder. Both inflate overloads end in bind, so a layout that lacks a required id fails the same
 * way whether it is inflated here or an existing view is bound. The holder keeps no other state:
 * its final fields are set once by the constructor and read directly by callers.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivityKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final TextView textViewSearch;

  @NonNull
  public final ConstraintLayout selectButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView upButton;

  /**
   * Stores the references in parameter order. bind passes them by position, so the view found
   * under R.id.d1 lands in backButton and the one under R.id.l4 lands in upButton.
   */
  public ActivityKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView downButton,
      @NonNull EditText editText, @NonNull ImageView backButton,
      @NonNull ImageView leftButton, @NonNull TextView textViewSearch,
      @NonNull ConstraintLayout selectButton, @NonNull ImageView rightButton,
      @NonNull ImageView upButton) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.editText = editText;
    this.backButton = backButton;
    this.leftButton = leftButton;
    this.textViewSearch = textViewSearch;
    this.selectButton = selectButton;
    this.rightButton = rightButton;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can size the root with the
    // parent's layout params without adding it. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that failed.
      // If z0 and l4 are both absent, the message names z0 because z0 is tried first.
      id = R.id.z0;
      // findChildViewById returns whatever generic type is asked for. A view with this id but a
      // different class therefore fails here with ClassCastException rather than coming back null.
      ImageView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.B0;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.q1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.R1;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.o2;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.k3;
      ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageView == null) {
        break missingId;
      }

      id = R.id.l4;
      ImageView voiceSecondImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceSecondImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor order: z0 to downButton, B0 to editText, d1 to
      // backButton, q1 to leftButton, R1 to textViewSearch, o2 to selectButton, k3 to rightButton
      // and l4 to upButton. The cast requires the root itself to be a LinearLayout.
      return new ActivityKeyboardBinding((LinearLayout) rootView, downButton, editTextSearch,
          firstImageView, imageView, textViewSearch, topLayout, voiceImageView,
          voiceSecondImageView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
