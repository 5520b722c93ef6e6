/*
 * Holds typed references to a LinearLayout root and three required TextView children, built either
 * by inflating R.layout.P or by binding a view that already exists. Both inflate overloads end in
 * bind, which looks up each child by ID under the root and passes all four views to the
 * constructor, so an instance made through bind has every field set. If a child is absent, binding
 * stops with a NullPointerException that names the resource of the ID not found.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class DeveloperOptionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView developerOptionDialogTextViewOption1;

  @NonNull
  public final TextView developerOptionDialogTextViewOption2;

  @NonNull
  public final TextView developerOptionDialogTextViewOption3;

  /**
   * Stores the views exactly as given and checks nothing; only bind verifies that the children
   * exist, so direct callers must pass non-null views themselves.
   */
  public DeveloperOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView developerOptionDialogTextViewOption1,
      @NonNull TextView developerOptionDialogTextViewOption2,
      @NonNull TextView developerOptionDialogTextViewOption3) {
    this.rootView = rootView;
    this.developerOptionDialogTextViewOption1 = developerOptionDialogTextViewOption1;
    this.developerOptionDialogTextViewOption2 = developerOptionDialogTextViewOption2;
    this.developerOptionDialogTextViewOption3 = developerOptionDialogTextViewOption3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the inflated root and not the parent;
    // the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.P, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperOptionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the ID that
    // was not found, which the message below reports.
    missingId: {
      id = R.id.j;
      TextView developerOptionDialogTextViewOption1 = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionDialogTextViewOption1 == null) {
        break missingId;
      }

      id = R.id.o;
      TextView developerOptionDialogTextViewOption2 = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionDialogTextViewOption2 == null) {
        break missingId;
      }

      id = R.id.s;
      TextView developerOptionDialogTextViewOption3 = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionDialogTextViewOption3 == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DeveloperOptionDialogBinding((LinearLayout) rootView,
          developerOptionDialogTextViewOption1, developerOptionDialogTextViewOption2,
          developerOptionDialogTextViewOption3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
