/*
 * Gives typed access to the views of one inflated dialog: a LinearLayout root and two
 * RelativeLayout children. inflate builds the hierarchy from R.layout.k0 and passes it to bind.
 * bind finds R.id.f0 and R.id.u3 below the root and stores them as cancelButton and
 * openSettingsButton. Every path either returns an instance with all fields set or throws, so
 * callers need no null checks on the fields.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class PermissionsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final RelativeLayout openSettingsButton;

  public PermissionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelButton, @NonNull RelativeLayout openSettingsButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.openSettingsButton = openSettingsButton;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Returns the same object as getRoot, typed as LinearLayout so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here. Attaching is done by
    // addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.f0;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.u3;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      return new PermissionsDialogBinding((LinearLayout) rootView, firstLayout, secondLayout);
    }
    // Example: if R.id.f0 is found and R.id.u3 is not, id is u3 here and the message ends with
    // u3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
