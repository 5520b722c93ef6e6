/*
 * Exposes the LinearLayout root of R.layout.permission_dialog and four required children through
 * final fields. Each inflate overload inflates the layout and passes its root to bind. bind checks
 * the children one by one and throws a NullPointerException naming the first absent id, so no
 * binding is returned with a missing view.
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

import com.example.rokutv.R;

/**
 * Binds R.layout.permission_dialog. allowButton and descriptionText come from ids prefixed with
 * "permission", while actionIcon uses its own name as id and titleText the id actionText.
 */
public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView, so callers get only the ImageView API through it.
   */
  @NonNull
  public final ImageView allowButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views without checks; bind passes them by position in this parameter order.
   */
  public PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView allowButton,
      @NonNull TextView descriptionText, @NonNull ImageView actionIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.descriptionText = descriptionText;
    this.actionIcon = actionIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets layout params suited to
    // parent; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    // Lookups run permissionIconImage, permissionTitleText, actionIcon, actionText; with the last
    // two both absent, only actionIcon is reported.
    missingId: {
      id = R.id.permissionIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.permissionTitleText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // A ClassCastException results if the root view is not a LinearLayout.
      return new PermissionDialogBinding((LinearLayout) rootView, iconImage, descriptionText,
          actionIcon, actionText);
    }
    // id still holds the last lookup attempted, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
