/*
 * Binds the profile screen's fifteen child views and its LinearLayout root to typed fields. The
 * inflate methods build the tree from the profile layout and pass the root to bind. bind resolves
 * each id in order, stops at the first null, and throws with that id's resource name. Otherwise it
 * constructs an instance whose final fields stay fixed to that tree. getRoot is what a caller
 * hands to its activity or parent.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the bound view cast to LinearLayout, so the layout's top view must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changePssword;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final EditText editDob;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final EditText editFn;

  @NonNull
  public final TextView editPhone;

  @NonNull
  public final ImageView imageDob;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarr;

  @NonNull
  public final Button update;

  /**
   * Private, so only bind builds instances, and only once every lookup has returned a view.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView changePssword, @NonNull LinearLayout dobLayout, @NonNull EditText editDob,
      @NonNull TextView editEmail, @NonNull EditText editFn, @NonNull TextView editPhone,
      @NonNull ImageView imageDob, @NonNull CircleImageView imageUser, @NonNull ImageView imgUpload,
      @NonNull RelativeLayout menu, @NonNull RelativeLayout rlToolbar, @NonNull TextView title,
      @NonNull LinearLayout toolbarr, @NonNull Button update) {
    this.rootView = rootView;
    this.back = back;
    this.changePssword = changePssword;
    this.dobLayout = dobLayout;
    this.editDob = editDob;
    this.editEmail = editEmail;
    this.editFn = editFn;
    this.editPhone = editPhone;
    this.imageDob = imageDob;
    this.imageUser = imageUser;
    this.imgUpload = imgUpload;
    this.menu = menu;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.toolbarr = toolbarr;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and addView attaches the root instead. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // id is set before each lookup, so on a break it identifies the failed view. Later views are
    // never checked.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_pssword;
      TextView changePssword = (TextView) rootView.findViewById(id);
      if (changePssword == null) {
        break missingId;
      }

      id = R.id.dob_layout;
      LinearLayout dobLayout = (LinearLayout) rootView.findViewById(id);
      if (dobLayout == null) {
        break missingId;
      }

      // The ids here mix camelCase and underscores (editDob, edit_email). A lookup returns null
      // whenever this layout has no view with that id, even if R.id defines the name for another
      // layout.
      id = R.id.editDob;
      EditText editDob = (EditText) rootView.findViewById(id);
      if (editDob == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = (TextView) rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_fn;
      EditText editFn = (EditText) rootView.findViewById(id);
      if (editFn == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextView editPhone = (TextView) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imageDob;
      ImageView imageDob = (ImageView) rootView.findViewById(id);
      if (imageDob == null) {
        break missingId;
      }

      id = R.id.imageUser;
      CircleImageView imageUser = (CircleImageView) rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ImageView imgUpload = (ImageView) rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.menu;
      // R.id.menu is cast to RelativeLayout here, although it names a MaterialCardView in the main
      // layout. Each binding casts to the type its own layout uses, and a wrong type throws
      // ClassCastException.
      RelativeLayout menu = (RelativeLayout) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      LinearLayout toolbarr = (LinearLayout) rootView.findViewById(id);
      if (toolbarr == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = (Button) rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // Root cast comes last. A non-LinearLayout root fails here only after all fifteen lookups
      // succeed.
      return new ActivityMyProfileBinding((LinearLayout) rootView, back, changePssword, dobLayout,
          editDob, editEmail, editFn, editPhone, imageDob, imageUser, imgUpload, menu, rlToolbar,
          title, toolbarr, update);
    }
    // Example: if dob_layout is absent, back and change_pssword are found first, then id holds
    // R.id.dob_layout, and the message ends in id/dob_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
