/*
 * Binds a LinearLayout-rooted layout holding three required LinearLayout children. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks the children up by ID in
 * order, throwing at the first one missing, so a constructed instance always has all three.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class FragmentCastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout musicOption;

  @NonNull
  public final LinearLayout photosOption;

  @NonNull
  public final LinearLayout videosOption;

  public FragmentCastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout musicOption, @NonNull LinearLayout photosOption,
      @NonNull LinearLayout videosOption) {
    this.rootView = rootView;
    this.musicOption = musicOption;
    this.photosOption = photosOption;
    this.videosOption = videosOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below only on request; that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.N1;
      // This view becomes musicOption, because the constructor call below matches arguments by
      // position.
      LinearLayout firstCastOption = ViewBindings.findChildViewById(rootView, id);
      if (firstCastOption == null) {
        break missingId;
      }

      id = R.id.w2;
      // This view is passed second and so becomes photosOption.
      LinearLayout secondCastOption = ViewBindings.findChildViewById(rootView, id);
      if (secondCastOption == null) {
        break missingId;
      }

      id = R.id.r4;
      // This view is passed third and so becomes videosOption.
      LinearLayout thirdCastOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdCastOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCastBinding((LinearLayout) rootView, firstCastOption, secondCastOption,
          thirdCastOption);
    }
    // For example, if N1 resolves but w2 does not, id holds R.id.w2 and that resource's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
