/*
 * Holds a RelativeLayout root and four required children: a RatingBar, two TextViews and a plain
 * View, inflated from R.layout.S or bound from a view that already exists. Each inflate overload
 * ends in bind, which looks up the four children in the order V2, e4, f4, n4 and constructs the
 * instance only when every lookup succeeds. The first absent child ends binding with a
 * NullPointerException naming its resource.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RatingBar dialogRateRatingBar;

  @NonNull
  public final TextView dialogRateTextViewCancel;

  @NonNull
  public final TextView dialogRateTextViewRate;

  @NonNull
  public final View dialogRateView;

  /**
   * Only assigns fields; the existence checks are in bind, so direct callers must pass real views.
   */
  public DialogRateBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar dialogRateRatingBar, @NonNull TextView dialogRateTextViewCancel,
      @NonNull TextView dialogRateTextViewRate, @NonNull View dialogRateView) {
    this.rootView = rootView;
    this.dialogRateRatingBar = dialogRateRatingBar;
    this.dialogRateTextViewCancel = dialogRateTextViewCancel;
    this.dialogRateTextViewRate = dialogRateTextViewRate;
    this.dialogRateView = dialogRateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the root and not the parent.
    View root = inflater.inflate(R.layout.S, parent, false);
    // Adds the root only when asked, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is updated before each lookup, so the break carries the failing ID out of the block; for
    // example, if the RatingBar is found but e4 is not, the message names e4.
    missingId: {
      id = R.id.V2;
      RatingBar dialogRateRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateRatingBar == null) {
        break missingId;
      }

      id = R.id.e4;
      TextView dialogRateTextViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTextViewCancel == null) {
        break missingId;
      }

      id = R.id.f4;
      TextView dialogRateTextViewRate = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTextViewRate == null) {
        break missingId;
      }

      id = R.id.n4;
      // The last child is looked up as a bare View, so any widget type under n4 satisfies it.
      View dialogRateView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogRateBinding((RelativeLayout) rootView, dialogRateRatingBar,
          dialogRateTextViewCancel, dialogRateTextViewRate, dialogRateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
