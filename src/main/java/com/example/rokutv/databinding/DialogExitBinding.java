/*
 * Binds a LinearLayout root with two required TextView children, inflated from R.layout.R or taken
 * from a view that already exists. Both inflate overloads delegate to bind, which looks up the two
 * children in a fixed order and builds the instance only when both are found. The first child not
 * found ends binding with a NullPointerException that carries that ID's resource name.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogExitTextViewCancel;

  @NonNull
  public final TextView dialogExitTextViewExit;

  public DialogExitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogExitTextViewCancel, @NonNull TextView dialogExitTextViewExit) {
    this.rootView = rootView;
    this.dialogExitTextViewCancel = dialogExitTextViewCancel;
    this.dialogExitTextViewExit = dialogExitTextViewExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the call return the new root itself; the parent, if any, only decides the
    // layout params.
    View root = inflater.inflate(R.layout.R, parent, false);
    // Attachment happens only on request and after inflation; attachToParent true with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Lookups run in order: c4 first, then d4; if both are missing, only c4 is reported, because
    // the first null breaks out.
    missingId: {
      id = R.id.c4;
      TextView dialogExitTextViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTextViewCancel == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView dialogExitTextViewExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTextViewExit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new DialogExitBinding((LinearLayout) rootView, dialogExitTextViewCancel,
          dialogExitTextViewExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
