/*
 * Holds typed references to the four required children of R.layout.language_rv_view, with the root
 * cast to RelativeLayout; bind finds these children under ids that differ from the field names.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the first missing
 * id instead of returning a partial binding.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.rokutv.R;

public final class LanguageRvViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Needs the Lottie library at runtime; bind looks it up under R.id.animationView, the same id
   * the two dialog bindings use.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Set by bind from R.id.languageIcon.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Set by bind from R.id.languageText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Set by bind from R.id.languageArrowIcon.
   */
  @NonNull
  public final ImageView arrowIcon;

  public LanguageRvViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView arrowIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.language_rv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRvViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    // Each failed lookup leaves id set to that view's id and breaks to the throw; for example, a
    // layout lacking R.id.languageText reports languageText even if languageArrowIcon is also
    // missing.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.languageArrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LanguageRvViewBinding((RelativeLayout) rootView, animationView, iconImage,
          titleText, arrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
