/*
 * Binds the views of the activity_about layout to typed fields so callers reach them without
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required view by id, throws if any is missing, and otherwise wraps the root and the found views
 * in one immutable instance, which getRoot exposes.
 */
package com.galleren.io.databinding;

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

import com.galleren.io.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout termsConditions;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarr;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutUs,
      @NonNull ImageView back, @NonNull RelativeLayout privacyPolicy,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout termsConditions,
      @NonNull TextView title, @NonNull LinearLayout toolbarr) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.back = back;
    this.privacyPolicy = privacyPolicy;
    this.rlToolbar = rlToolbar;
    this.termsConditions = termsConditions;
    this.title = title;
    this.toolbarr = toolbarr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the inflated root, not the
    // parent, reaches bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_us;
      RelativeLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      RelativeLayout termsConditions = rootView.findViewById(id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      LinearLayout toolbarr = rootView.findViewById(id);
      if (toolbarr == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutUs, back, privacyPolicy,
          rlToolbar, termsConditions, title, toolbarr);
    }
    // Turns the id of the first missing view into its resource name. For example, a layout without
    // back but with about_us reports back; checking stops at the first gap, so later missing views
    // go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
