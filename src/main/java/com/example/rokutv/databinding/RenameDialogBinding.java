/*
 * Binds a rename dialog layout, R.layout.q0, with a LinearLayout root. inflate builds the
 * hierarchy and bind looks up four views in order. R.id.e0 becomes cancelButton, R.id.w0 becomes
 * saveButton, R.id.B0 becomes the EditText inputField, and R.id.V3 becomes textView. The binding
 * is returned only when all four exist, and otherwise the first missing ID is reported in a
 * NullPointerException.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final RelativeLayout saveButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView textView;

  public RenameDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cancelButton,
      @NonNull RelativeLayout saveButton, @NonNull EditText inputField,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.inputField = inputField;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. With attachToParent true,
    // addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: with R.id.e0, R.id.w0 and R.id.B0 found but R.id.V3 absent, id ends as V3 and the
    // exception names it, even though three views were already found.
    missingId: {
      id = R.id.e0;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.w0;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.B0;
      // The result is assigned as EditText, so a view of another type at R.id.B0 throws
      // ClassCastException at this line instead of reaching the null check.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.V3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The argument order puts the R.id.e0 view into cancelButton and the R.id.w0 view into
      // saveButton. The root cast throws ClassCastException if the root is not a LinearLayout.
      return new RenameDialogBinding((LinearLayout) rootView, firstLayout, secondLayout, nameInput, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
