/*
 * Binds a folder list row: inflate builds the view tree from its layout resource, and bind
 * resolves two TextViews and a ShapeableImageView from it by id, in that order, before the
 * constructor stores them with the LinearLayout root. Both inflate overloads finish in bind, so a
 * lookup failure surfaces the same way on either path.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoFolderRvViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView folderNameText;

  @NonNull
  public final TextView folderSizeText;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  public VideoFolderRvViewBinding(@NonNull LinearLayout rootView, @NonNull TextView folderNameText,
      @NonNull TextView folderSizeText, @NonNull ShapeableImageView thumbnailImage) {
    this.rootView = rootView;
    this.folderNameText = folderNameText;
    this.folderSizeText = folderSizeText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFolderRvViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first view not found; id still holds that view's id when the block is
    // left, and the exception message below reports it.
    missingId: {
      id = R.id.H0;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.V0;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new VideoFolderRvViewBinding((LinearLayout) rootView, firstTextView, secondTextView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoFolderRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFolderRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it; attachment happens only through addView.
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
