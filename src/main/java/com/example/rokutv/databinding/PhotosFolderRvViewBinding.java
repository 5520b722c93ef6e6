/*
 * Binds a list row layout, R.layout.l0, with a LinearLayout root to two TextViews and a
 * ShapeableImageView found by ID below that root. inflate builds the hierarchy and hands it to
 * bind. bind checks R.id.H0, R.id.I0 and R.id.V0 in that order and stores them as folderNameText,
 * folderSizeText and thumbnailImage. It either returns a binding holding all three or throws,
 * naming the first ID it could not find.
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

public final class PhotosFolderRvViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView folderNameText;

  @NonNull
  public final TextView folderSizeText;

  /**
   * Filled from R.id.V0, the same ID that PhotosListRvViewBinding uses for its thumbnail.
   */
  @NonNull
  public final ShapeableImageView thumbnailImage;

  public PhotosFolderRvViewBinding(@NonNull LinearLayout rootView, @NonNull TextView folderNameText,
      @NonNull TextView folderSizeText, @NonNull ShapeableImageView thumbnailImage) {
    this.rootView = rootView;
    this.folderNameText = folderNameText;
    this.folderSizeText = folderSizeText;
    this.thumbnailImage = thumbnailImage;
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
  public static PhotosFolderRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosFolderRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false. When
    // attachToParent is true, addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosFolderRvViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookup order decides which ID is reported. With R.id.H0 and R.id.I0 found but R.id.V0
    // absent, id stays V0 when the block is left, and the two views already found are discarded.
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
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new PhotosFolderRvViewBinding((LinearLayout) rootView, firstTextView, secondTextView,
          thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
