/*
 * Binds the layout R.layout.d, which holds two RecyclerViews, two ImageViews and two TextViews
 * under a LinearLayout root. inflate creates the tree, and bind finds six children by ID before
 * constructing the binding. Any missing child aborts with an exception naming its resource. The
 * constructor only stores the references it receives and checks nothing itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView pairedList;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final TextView noPairedText;

  @NonNull
  public final TextView noDevicesText;

  public ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView deviceList,
      @NonNull ImageView backButton, @NonNull RecyclerView pairedList,
      @NonNull ImageView scanButton, @NonNull TextView noPairedText,
      @NonNull TextView noDevicesText) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.backButton = backButton;
    this.pairedList = pairedList;
    this.scanButton = scanButton;
    this.noPairedText = noPairedText;
    this.noDevicesText = noDevicesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated layout. parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in this order, each setting id first. If R.id.q2 were missing, the checks
      // would break there and the message would name that ID, leaving Y2, S3 and T3 unsearched.
      id = R.id.V;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.q2;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.Y2;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.S3;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.T3;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Locals map to fields by position: deviceImage becomes backButton, infoList becomes
      // pairedList, infoImage becomes scanButton, nameText becomes noPairedText and valueText
      // becomes noDevicesText.
      return new ActivityDeviceBinding((LinearLayout) rootView, deviceList, deviceImage, infoList,
          infoImage, nameText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
