/*
 * Turns R.layout.j into a holder of its LinearLayout root plus twenty-four required child views.
 * inflate creates the view tree and passes it to bind. bind resolves the ids one after another
 * inside a labeled block, then either builds the holder or falls through to a single throw that
 * names the first id not found. The fields include five tab groups, each made of a container, an
 * icon and a label, alongside header, button and frame views. Every field is final and set once by
 * the constructor.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.P. Its icon and label come from Q and T, the next two lookups in bind.
   */
  @NonNull
  public final LinearLayout appsTab;

  @NonNull
  public final ImageView appsTabIcon;

  @NonNull
  public final TextView appsTabLabel;

  /**
   * Bound from g0, with castTabIcon from h0 and castTabLabel from i0.
   */
  @NonNull
  public final LinearLayout castTab;

  @NonNull
  public final ImageView castTabIcon;

  @NonNull
  public final TextView castTabLabel;

  /**
   * deviceButton comes from p0 and findRemoteButton from q0. Both are typed as RelativeLayout, so
   * a view of another class under either id throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout deviceButton;

  @NonNull
  public final RelativeLayout findRemoteButton;

  /**
   * Bound from u0. connectionIcon below comes from x0, and frameLayout from N0.
   */
  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final ImageView connectionIcon;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * mirrorTab and its icon and label come from B1, C1 and D1.
   */
  @NonNull
  public final LinearLayout mirrorTab;

  @NonNull
  public final ImageView mirrorTabIcon;

  @NonNull
  public final TextView mirrorTabLabel;

  /**
   * Bound from M2. premiumButton and premiumLabel come from Q2 and R2.
   */
  @NonNull
  public final RelativeLayout powerButton;

  @NonNull
  public final LinearLayout premiumButton;

  @NonNull
  public final TextView premiumLabel;

  /**
   * The remote tab group comes from d3, e3 and g3, and the setting tab group from r3, s3 and t3.
   */
  @NonNull
  public final LinearLayout remoteTab;

  @NonNull
  public final ImageView remoteTabIcon;

  @NonNull
  public final TextView remoteTabLabel;

  @NonNull
  public final LinearLayout settingTab;

  @NonNull
  public final ImageView settingTabIcon;

  @NonNull
  public final TextView settingTabLabel;

  /**
   * Bound from Q3, the last lookup in bind. It is reported as missing only when every earlier id
   * was found.
   */
  @NonNull
  public final TextView connectionStatusText;

  /**
   * Takes twenty-five references in a fixed order that bind must match exactly. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would bind the
   * wrong views.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appsTab, @NonNull ImageView appsTabIcon,
      @NonNull TextView appsTabLabel, @NonNull LinearLayout castTab,
      @NonNull ImageView castTabIcon, @NonNull TextView castTabLabel,
      @NonNull RelativeLayout deviceButton, @NonNull RelativeLayout findRemoteButton,
      @NonNull TextView deviceNameText, @NonNull ImageView connectionIcon,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout mirrorTab,
      @NonNull ImageView mirrorTabIcon, @NonNull TextView mirrorTabLabel,
      @NonNull RelativeLayout powerButton, @NonNull LinearLayout premiumButton,
      @NonNull TextView premiumLabel, @NonNull LinearLayout remoteTab,
      @NonNull ImageView remoteTabIcon, @NonNull TextView remoteTabLabel,
      @NonNull LinearLayout settingTab, @NonNull ImageView settingTabIcon,
      @NonNull TextView settingTabLabel, @NonNull TextView connectionStatusText) {
    this.rootView = rootView;
    this.appsTab = appsTab;
    this.appsTabIcon = appsTabIcon;
    this.appsTabLabel = appsTabLabel;
    this.castTab = castTab;
    this.castTabIcon = castTabIcon;
    this.castTabLabel = castTabLabel;
    this.deviceButton = deviceButton;
    this.findRemoteButton = findRemoteButton;
    this.deviceNameText = deviceNameText;
    this.connectionIcon = connectionIcon;
    this.frameLayout = frameLayout;
    this.mirrorTab = mirrorTab;
    this.mirrorTabIcon = mirrorTabIcon;
    this.mirrorTabLabel = mirrorTabLabel;
    this.powerButton = powerButton;
    this.premiumButton = premiumButton;
    this.premiumLabel = premiumLabel;
    this.remoteTab = remoteTab;
    this.remoteTabIcon = remoteTabIcon;
    this.remoteTabLabel = remoteTabLabel;
    this.settingTab = settingTab;
    this.settingTabIcon = settingTabIcon;
    this.settingTabLabel = settingTabLabel;
    this.connectionStatusText = connectionStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView runs on it directly when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that came back null.
      // If T and Q3 are both absent, the message names T because T is looked up earlier.
      id = R.id.P;
      // The generic return type is cast on assignment. A view under P that is not a LinearLayout
      // therefore throws ClassCastException instead of reaching the null check.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Q;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.T;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.g0;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.h0;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.p0;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.q0;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.N0;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.B1;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.C1;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.D1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.M2;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.Q2;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.R2;
      TextView optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      id = R.id.d3;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.r3;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor, not the local names: the "first" locals fill the apps
      // tab group, the "fourth" locals fill the cast tab group, bottomLayout fills powerButton and
      // titleTextView fills connectionStatusText. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityMainBinding((LinearLayout) rootView, firstLayout, firstImageView,
          firstTextView, fourthLayout, fourthImageView, fourthTextView, firstRelativeLayout,
          secondRelativeLayout, headerTextView, headerImageView, frameLayout, secondLayout,
          secondImageView, secondTextView, bottomLayout, optionLayout, optionTextView,
          thirdLayout, thirdImageView, thirdTextView, topLayout, topImageView, topTextView,
          titleTextView);
    }
    // Only reachable through a break, so id is the failing lookup. The message carries the full
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
