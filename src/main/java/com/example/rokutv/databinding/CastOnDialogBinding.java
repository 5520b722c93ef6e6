/*
 * Binds the cast_on_dialog layout: inflate builds the tree and bind looks up two RelativeLayouts,
 * close and nextScreen, and a title text view below the LinearLayout root. It returns them in one
 * holder, or throws an exception naming the first ID it could not find.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class CastOnDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final RelativeLayout nextScreen;

  /**
   * Bound to the view with ID cast_title, not title, so the field name and the layout ID differ.
   */
  @NonNull
  public final TextView title;

  public CastOnDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout close,
      @NonNull RelativeLayout nextScreen, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.nextScreen = nextScreen;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastOnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root; attachToParent true
    // then attaches it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cast_on_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastOnDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, nextScreen, then cast_title, and the first miss ends the block with id
    // still set to it. For example, if nextScreen and cast_title are both absent, the message
    // names nextScreen.
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nextScreen;
      RelativeLayout nextScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextScreen == null) {
        break missingId;
      }

      id = R.id.cast_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CastOnDialogBinding((LinearLayout) rootView, close, nextScreen, title);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
