/*
 * Binds a LinearLayout root with three required TextView children, inflated from R.layout.T or
 * taken from a view that already exists. Both inflate overloads go through bind, which finds the
 * children under IDs h, l and q in that order and builds the instance only when all three are
 * present. A missing child stops binding with a NullPointerException naming that ID's resource.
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

public final class ExitDilaogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogExitTextViewCancel;

  @NonNull
  public final TextView dialogExitTextViewExit;

  @NonNull
  public final TextView dialogExitTextViewRate;

  /**
   * Fields are set as passed; nothing here checks them, since bind does the lookups and null
   * checks.
   */
  public ExitDilaogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogExitTextViewCancel, @NonNull TextView dialogExitTextViewExit,
      @NonNull TextView dialogExitTextViewRate) {
    this.rootView = rootView;
    this.dialogExitTextViewCancel = dialogExitTextViewCancel;
    this.dialogExitTextViewExit = dialogExitTextViewExit;
    this.dialogExitTextViewRate = dialogExitTextViewRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.T, parent, false);
    // The manual add requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDilaogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Because id is set before each lookup, a break leaves in id the first ID that found nothing,
    // even if later ones would also fail.
    missingId: {
      id = R.id.h;
      TextView dialogExitTextViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTextViewCancel == null) {
        break missingId;
      }

      id = R.id.l;
      TextView dialogExitTextViewExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTextViewExit == null) {
        break missingId;
      }

      id = R.id.q;
      TextView dialogExitTextViewRate = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTextViewRate == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new ExitDilaogBinding((LinearLayout) rootView, dialogExitTextViewCancel,
          dialogExitTextViewExit, dialogExitTextViewRate);
    }
    // The numeric ID is turned into a readable resource name for the message; an ID with no
    // resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
