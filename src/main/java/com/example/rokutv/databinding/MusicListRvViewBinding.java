/*
 * Gives typed access to the root LinearLayout and the four required children of
 * R.layout.music_list_rv_view. Each inflate overload hands the inflated root to bind, which
 * resolves the children in a fixed order and throws a NullPointerException naming the first absent
 * id.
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

public final class MusicListRvViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind from R.id.musicTitleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Set by bind from R.id.musicSubtitleText.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Set by bind from R.id.musicIconImage.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Set by bind from R.id.trailingText, the only id here that matches its field name.
   */
  @NonNull
  public final TextView trailingText;

  public MusicListRvViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage,
      @NonNull TextView trailingText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.trailingText = trailingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes get no container params; the three-argument
   * overload can provide a parent.
   */
  @NonNull
  public static MusicListRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, so bind receives that root rather than
    // parent.
    View root = inflater.inflate(R.layout.music_list_rv_view, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListRvViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    missingId: {
      id = R.id.musicTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.musicSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.musicIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.trailingText;
      TextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the views reach the constructor by position, in the
      // same order as their lookups.
      return new MusicListRvViewBinding((LinearLayout) rootView, titleText, subtitleText, iconImage,
          trailingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
