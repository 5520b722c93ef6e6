/*
 * Wraps the layout R.layout.b in a binding with typed references to two images, a title and a
 * container, all children of a LinearLayout root. inflate creates the tree and delegates to bind.
 * bind resolves the four child IDs in order and either builds the object or throws, naming the
 * missing view.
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

public final class ActivityAppsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  public ActivityAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView secondImage, @NonNull TextView titleText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction. id still holds the ID last
    // tried, for example R.id.O when the second image is absent.
    missingId: {
      id = R.id.M;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.O;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.R;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.z1;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The view found under R.id.M, held locally as firstImage, is stored in the backButton
      // field. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAppsBinding((LinearLayout) rootView, firstImage, secondImage, titleText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
