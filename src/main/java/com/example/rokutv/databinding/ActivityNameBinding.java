/*
 * Wraps the layout R.layout.o and exposes its LinearLayout root, an EditText, three ImageViews and
 * four TextViews as final fields. Both inflate overloads inflate R.layout.o and hand the result to
 * bind. bind looks up the eight children in a fixed order and fails on the first one that is
 * absent. Every field is assigned once in the constructor, and bind calls the constructor only
 * after all lookups succeed, so a returned binding has no null view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivityNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView livingRoomButton;

  @NonNull
  public final TextView bedroomButton;

  @NonNull
  public final TextView officeButton;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ImageView clearButton;

  public ActivityNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView saveButton, @NonNull EditText editText, @NonNull TextView livingRoomButton,
      @NonNull TextView bedroomButton, @NonNull TextView officeButton,
      @NonNull TextView placeholderText, @NonNull ImageView clearButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.editText = editText;
    this.livingRoomButton = livingRoomButton;
    this.bedroomButton = bedroomButton;
    this.officeButton = officeButton;
    this.placeholderText = placeholderText;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root takes no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself, and attaching
    // is done separately below. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and each can end the block, so when several views are absent
      // only the first one in this order is reported.
      id = R.id.t0;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.v0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.B0;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.X1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.R3;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      // Arguments are positional: R.id.t0 becomes backButton, R.id.v0 saveButton, R.id.B0
      // editText, and R.id.W1, R.id.X1 and R.id.Y1 become livingRoomButton, bedroomButton and
      // officeButton. R.id.l2 becomes placeholderText and R.id.R3 clearButton. Reordering lookups
      // without matching this call would swap fields silently whenever the types agree.
      return new ActivityNameBinding((LinearLayout) rootView, firstImageView, secondImageView,
          editText, firstTextView, secondTextView, thirdTextView, fourthTextView, thirdImageView);
    }
    // Reached only through break; e.g. with R.id.W1 absent, id equals R.id.W1 and the four later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
