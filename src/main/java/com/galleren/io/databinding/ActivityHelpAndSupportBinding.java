/*
 * Binds the views of the activity_help_and_support layout to typed final fields. Both inflate
 * overloads funnel the inflated root into bind, which looks up fifteen child ids under it. Only
 * when all are present does bind call the private constructor; the first absent id raises a
 * NullPointerException that names the resource. The binding stores nothing beyond these view
 * references and its root.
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

public final class ActivityHelpAndSupportBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the given view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aepsImg;

  @NonNull
  public final RelativeLayout aepsLayouto;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout callUs;

  @NonNull
  public final ImageView dmtImg;

  @NonNull
  public final RelativeLayout dmtLl;

  @NonNull
  public final LinearLayout emailUs;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView panImg;

  @NonNull
  public final RelativeLayout panLayout;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAtService;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Called only from bind once every view has been found, so none of the NonNull fields can be
   * left null; argument order mirrors the lookup order.
   */
  private ActivityHelpAndSupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView aepsImg,
      @NonNull RelativeLayout aepsLayouto, @NonNull ImageView back, @NonNull LinearLayout callUs,
      @NonNull ImageView dmtImg, @NonNull RelativeLayout dmtLl, @NonNull LinearLayout emailUs,
      @NonNull ImageView help, @NonNull ImageView panImg, @NonNull RelativeLayout panLayout,
      @NonNull LinearLayout rlToolbar, @NonNull TextView title, @NonNull TextView txtAtService,
      @NonNull TextView txtDes, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.aepsImg = aepsImg;
    this.aepsLayouto = aepsLayouto;
    this.back = back;
    this.callUs = callUs;
    this.dmtImg = dmtImg;
    this.dmtLl = dmtLl;
    this.emailUs = emailUs;
    this.help = help;
    this.panImg = panImg;
    this.panLayout = panLayout;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.txtAtService = txtAtService;
    this.txtDes = txtDes;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no
    // container-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent is used only to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_help_and_support, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this throw a NullPointerException, and
      // no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that resource, so the code
    // after the block can name it.
    missingId: {
      id = R.id.aeps_img;
      // The generic findViewById result is cast to ImageView at this assignment; a view under this
      // id of an unrelated class throws ClassCastException rather than being treated as missing.
      ImageView aepsImg = rootView.findViewById(id);
      if (aepsImg == null) {
        break missingId;
      }

      id = R.id.aeps_layouto;
      RelativeLayout aepsLayouto = rootView.findViewById(id);
      if (aepsLayouto == null) {
        break missingId;
      }

      // Lookups search only this root, so id names such as back or title that other layouts also
      // use cannot pick up views from another screen.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.callUs;
      LinearLayout callUs = rootView.findViewById(id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.dmt_img;
      ImageView dmtImg = rootView.findViewById(id);
      if (dmtImg == null) {
        break missingId;
      }

      id = R.id.dmt_ll;
      RelativeLayout dmtLl = rootView.findViewById(id);
      if (dmtLl == null) {
        break missingId;
      }

      id = R.id.emailUs;
      LinearLayout emailUs = rootView.findViewById(id);
      if (emailUs == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.panImg;
      ImageView panImg = rootView.findViewById(id);
      if (panImg == null) {
        break missingId;
      }

      id = R.id.pan_layout;
      RelativeLayout panLayout = rootView.findViewById(id);
      if (panLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      LinearLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_at_service;
      TextView txtAtService = rootView.findViewById(id);
      if (txtAtService == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeeded; the root cast throws ClassCastException
      // when the top element is not a LinearLayout.
      return new ActivityHelpAndSupportBinding((LinearLayout) rootView, aepsImg, aepsLayouto, back,
          callUs, dmtImg, dmtLl, emailUs, help, panImg, panLayout, rlToolbar, title, txtAtService,
          txtDes, whatsapp);
    }
    // Only the first missing id in lookup order is reported; if help and whatsapp were both
    // absent, the message names help because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
