/*
 * Wraps the views of R.layout.fragment_setting in one object so callers reach each child through a
 * typed final field instead of repeated findViewById calls. Either inflate overload builds the
 * layout and hands its root to bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up 28 child ids in a fixed order, casts the root to LinearLayout
 * and passes the found views to the constructor by position. Each field therefore holds the view
 * in its argument slot, which is not always the view whose id shares the field's name. If any id
 * is absent, no binding is returned and a NullPointerException names the first missing id.
 */
package com.example.rokutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rokutv.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the view
 * tree it was built from; to cover a new root, call bind again.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout root, which bind gets by casting the view it is given to LinearLayout; getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind from R.id.backIcon, the first child looked up.
   */
  @NonNull
  public final ImageView promotedAppIcon;

  /**
   * Set by bind from R.id.headerLayout.
   */
  @NonNull
  public final LinearLayout promotedAppItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Set by bind from R.id.firstItemLayout; the view under R.id.feedbackItem goes to clickSoundItem
   * instead.
   */
  @NonNull
  public final LinearLayout feedbackItem;

  /**
   * Set by bind from R.id.secondItemLayout.
   */
  @NonNull
  public final LinearLayout findRemoteItem;

  /**
   * Set by bind from R.id.arrowIcon.
   */
  @NonNull
  public final ImageView flashlightToggle;

  @NonNull
  public final LinearLayout languageItem;

  /**
   * Set by bind from R.id.musicItem.
   */
  @NonNull
  public final LinearLayout privacyPolicyItem;

  /**
   * Set by bind from R.id.deviceItem.
   */
  @NonNull
  public final LinearLayout rateItem;

  /**
   * Set by bind from R.id.permissionLayout, the only RelativeLayout among the children.
   */
  @NonNull
  public final RelativeLayout promotedAppLayout;

  /**
   * Set by bind from R.id.aboutItem.
   */
  @NonNull
  public final LinearLayout shareItem;

  /**
   * Set by bind from R.id.feedbackItem.
   */
  @NonNull
  public final LinearLayout clickSoundItem;

  /**
   * This field and the next eleven TextView fields take R.id.optionLabel1 through
   * R.id.optionLabel12 in declaration order, so premiumLabel gets optionLabel1 and settingsTitle
   * gets optionLabel12.
   */
  @NonNull
  public final TextView premiumLabel;

  @NonNull
  public final TextView clickSoundLabel;

  @NonNull
  public final TextView keyPressSoundLabel;

  @NonNull
  public final TextView flashlightLabel;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final TextView findRemoteLabel;

  @NonNull
  public final TextView widgetLabel;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final TextView privacyPolicyLabel;

  @NonNull
  public final TextView settingsTitle;

  /**
   * Set by bind from R.id.chevronIcon.
   */
  @NonNull
  public final ImageView clickSoundToggle;

  /**
   * Set by bind from R.id.logoutItem.
   */
  @NonNull
  public final LinearLayout premiumItem;

  /**
   * Set by bind from R.id.versionItem.
   */
  @NonNull
  public final LinearLayout widgetItem;

  /**
   * Stores each argument as given, with no lookup or null check, so a caller building a binding by
   * hand must supply the views in this parameter order.
   */
  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView promotedAppIcon,
      @NonNull LinearLayout promotedAppItem, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout feedbackItem,
      @NonNull LinearLayout findRemoteItem, @NonNull ImageView flashlightToggle,
      @NonNull LinearLayout languageItem, @NonNull LinearLayout privacyPolicyItem,
      @NonNull LinearLayout rateItem, @NonNull RelativeLayout promotedAppLayout,
      @NonNull LinearLayout shareItem, @NonNull LinearLayout clickSoundItem,
      @NonNull TextView premiumLabel, @NonNull TextView clickSoundLabel,
      @NonNull TextView keyPressSoundLabel, @NonNull TextView flashlightLabel,
      @NonNull TextView languageLabel, @NonNull TextView findRemoteLabel,
      @NonNull TextView widgetLabel, @NonNull TextView feedbackLabel, @NonNull TextView shareLabel,
      @NonNull TextView rateLabel, @NonNull TextView privacyPolicyLabel,
      @NonNull TextView settingsTitle, @NonNull ImageView clickSoundToggle,
      @NonNull LinearLayout premiumItem, @NonNull LinearLayout widgetItem) {
    this.rootView = rootView;
    this.promotedAppIcon = promotedAppIcon;
    this.promotedAppItem = promotedAppItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.feedbackItem = feedbackItem;
    this.findRemoteItem = findRemoteItem;
    this.flashlightToggle = flashlightToggle;
    this.languageItem = languageItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.rateItem = rateItem;
    this.promotedAppLayout = promotedAppLayout;
    this.shareItem = shareItem;
    this.clickSoundItem = clickSoundItem;
    this.premiumLabel = premiumLabel;
    this.clickSoundLabel = clickSoundLabel;
    this.keyPressSoundLabel = keyPressSoundLabel;
    this.flashlightLabel = flashlightLabel;
    this.languageLabel = languageLabel;
    this.findRemoteLabel = findRemoteLabel;
    this.widgetLabel = widgetLabel;
    this.feedbackLabel = feedbackLabel;
    this.shareLabel = shareLabel;
    this.rateLabel = rateLabel;
    this.privacyPolicyLabel = privacyPolicyLabel;
    this.settingsTitle = settingsTitle;
    this.clickSoundToggle = clickSoundToggle;
    this.premiumItem = premiumItem;
    this.widgetItem = widgetItem;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing the concrete layout
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container; the
   * three-argument overload supplies a parent for that.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the layout root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Throws instead of returning a partly filled binding, so a returned binding has every field
   * set; rootView must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    // id is assigned before each check, so when break jumps past the return, the throw below
    // reports exactly the id that failed.
    missingId: {
      // Lookup order only decides which id is named when several are missing: with both
      // R.id.backIcon and R.id.headerLayout absent, only backIcon is reported.
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      LinearLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.secondItemLayout;
      LinearLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.languageItem;
      LinearLayout languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.musicItem;
      LinearLayout musicItem = ViewBindings.findChildViewById(rootView, id);
      if (musicItem == null) {
        break missingId;
      }

      id = R.id.deviceItem;
      LinearLayout deviceItem = ViewBindings.findChildViewById(rootView, id);
      if (deviceItem == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.aboutItem;
      LinearLayout aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      LinearLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.optionLabel1;
      TextView optionLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel1 == null) {
        break missingId;
      }

      id = R.id.optionLabel2;
      TextView optionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel2 == null) {
        break missingId;
      }

      id = R.id.optionLabel3;
      TextView optionLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel3 == null) {
        break missingId;
      }

      id = R.id.optionLabel4;
      TextView optionLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel4 == null) {
        break missingId;
      }

      id = R.id.optionLabel5;
      TextView optionLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel5 == null) {
        break missingId;
      }

      id = R.id.optionLabel6;
      TextView optionLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel6 == null) {
        break missingId;
      }

      id = R.id.optionLabel7;
      TextView optionLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel7 == null) {
        break missingId;
      }

      id = R.id.optionLabel8;
      TextView optionLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel8 == null) {
        break missingId;
      }

      id = R.id.optionLabel9;
      TextView optionLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel9 == null) {
        break missingId;
      }

      id = R.id.optionLabel10;
      TextView optionLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel10 == null) {
        break missingId;
      }

      id = R.id.optionLabel11;
      TextView optionLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel11 == null) {
        break missingId;
      }

      id = R.id.optionLabel12;
      TextView optionLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel12 == null) {
        break missingId;
      }

      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.logoutItem;
      LinearLayout logoutItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutItem == null) {
        break missingId;
      }

      id = R.id.versionItem;
      LinearLayout versionItem = ViewBindings.findChildViewById(rootView, id);
      if (versionItem == null) {
        break missingId;
      }

      // Arguments line up with constructor parameters by position, which is what pairs
      // R.id.backIcon with promotedAppIcon, R.id.feedbackItem with clickSoundItem, and so on.
      return new FragmentSettingBinding((LinearLayout) rootView, backIcon, headerLayout, titleText,
          subtitleText, firstItemLayout, secondItemLayout, arrowIcon, languageItem, musicItem,
          deviceItem, permissionLayout, aboutItem, feedbackItem, optionLabel1, optionLabel2,
          optionLabel3, optionLabel4, optionLabel5, optionLabel6, optionLabel7, optionLabel8,
          optionLabel9, optionLabel10, optionLabel11, optionLabel12, chevronIcon, logoutItem,
          versionItem);
    }
    // getResourceName yields the full package:type/entry form, so a missing headerLayout gives a
    // message ending in id/headerLayout after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
