/*
 * Binds the click_sound_rv_view layout: inflate builds the tree and bind finds three image views,
 * first_sound, second_sound and third_sound, below the LinearLayout root. It returns them in one
 * holder, or throws an exception naming the first one missing.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ClickSoundRvViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstSound;

  @NonNull
  public final ImageView secondSound;

  @NonNull
  public final ImageView thirdSound;

  public ClickSoundRvViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstSound,
      @NonNull ImageView secondSound, @NonNull ImageView thirdSound) {
    this.rootView = rootView;
    this.firstSound = firstSound;
    this.secondSound = secondSound;
    this.thirdSound = thirdSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickSoundRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickSoundRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the layout's root rather than the parent,
    // which only supplies layout params; addView attaches it on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.click_sound_rv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickSoundRvViewBinding bind(@NonNull View rootView) {
    int id;
    // The three images are looked up in order first, second, third, and a miss leaves id set to
    // that view's ID. If second_sound and third_sound are both absent, the exception names
    // second_sound, because the block is left before third_sound is tried.
    missingId: {
      id = R.id.first_sound;
      ImageView firstSound = ViewBindings.findChildViewById(rootView, id);
      if (firstSound == null) {
        break missingId;
      }

      id = R.id.second_sound;
      ImageView secondSound = ViewBindings.findChildViewById(rootView, id);
      if (secondSound == null) {
        break missingId;
      }

      id = R.id.third_sound;
      ImageView thirdSound = ViewBindings.findChildViewById(rootView, id);
      if (thirdSound == null) {
        break missingId;
      }

      // Reached only when all three images were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ClickSoundRvViewBinding((LinearLayout) rootView, firstSound, secondSound,
          thirdSound);
    }
    // Resolves the missing ID to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
