/*
 * Turns R.layout.i into a holder of its LinearLayout root and three required children: two
 * ImageViews and a RecyclerView. inflate builds the tree without attaching it, attaches it by hand
 * if asked, then defers to bind. bind resolves each id and throws on the first one that is absent.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView doneButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    // parent is still given to the inflater so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // g1 is checked before i1 and k1, so it is the one reported when several are absent.
      // Whatever value id holds at a break is what the throw below resolves.
      id = R.id.g1;
      ImageView backWardImageView = ViewBindings.findChildViewById(rootView, id);
      if (backWardImageView == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView doneWardImageView = ViewBindings.findChildViewById(rootView, id);
      if (doneWardImageView == null) {
        break missingId;
      }

      id = R.id.k1;
      // A view under k1 that is not a RecyclerView throws ClassCastException here, because the
      // generic return type is cast on assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments are matched by position: g1 becomes backButton, i1 becomes doneButton and k1
      // becomes recyclerView. The root must be a LinearLayout, or the cast throws.
      return new ActivityLanguageBinding((LinearLayout) rootView, backWardImageView,
          doneWardImageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
