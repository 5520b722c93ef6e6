/*
 * Binds R.layout.u, a LinearLayout root with two ImageViews and a RecyclerView. Either inflate
 * overload inflates the layout and calls bind, and bind can also wrap a view inflated elsewhere.
 * bind resolves the children by id in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivitySettingLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySettingLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView saveButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so it returns a root that is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root as the result; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so the error path can name the view that was not found.
      id = R.id.l1;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.m1;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.n1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.l1 fills backButton and R.id.m1 fills saveButton; both are ImageViews, so swapping
      // these arguments would still compile and silently exchange the two fields.
      return new ActivitySettingLanguageBinding((LinearLayout) rootView, firstImageView,
          secondImageView, recyclerView);
    }
    // For instance, with only R.id.n1 absent the first two lookups succeed, and the message ends
    // in R.id.n1's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
