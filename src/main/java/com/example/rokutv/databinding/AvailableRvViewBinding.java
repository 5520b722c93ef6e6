/*
 * Binds the available_rv_view layout: inflate builds the tree and bind finds the available_text
 * text view below the LinearLayout root, returning both in a holder or throwing an exception that
 * names available_text when the layout lacks it.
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

public final class AvailableRvViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView availableText;

  public AvailableRvViewBinding(@NonNull LinearLayout rootView, @NonNull TextView availableText) {
    this.rootView = rootView;
    this.availableText = availableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout, with the parent used only
    // for layout params; attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.available_rv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableRvViewBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id set to available_text, which the lines after the block turn into
    // the exception message.
    missingId: {
      id = R.id.available_text;
      TextView availableText = ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AvailableRvViewBinding((LinearLayout) rootView, availableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
