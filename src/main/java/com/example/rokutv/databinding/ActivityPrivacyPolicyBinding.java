/*
 * Binds R.layout.t, whose LinearLayout root contains a TextView, an ImageView and a WebView.
 * inflate creates the tree and passes its root to bind. bind resolves the three children by id and
 * either returns a binding holding all of them or throws for the first one that is missing.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView backButton;

  /**
   * Found under R.id.I4; because the result is assigned to a WebView variable, a view of another
   * type at that id throws ClassCastException in bind.
   */
  @NonNull
  public final WebView webView;

  public ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull ImageView backButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.textView = textView;
    this.backButton = backButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; parent only lends layout params here, and the addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.R1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.S2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.I4;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Argument order maps R.id.R1 to textView, R.id.S2 to backButton and R.id.I4 to webView, and
      // the root must be a LinearLayout.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, textView, imageView, webView);
    }
    // For example, if R.id.R1 and R.id.S2 resolve but R.id.I4 does not, id holds R.id.I4 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
