/*
 * Maps the activity_password_change layout onto typed fields: a LinearLayout root and eleven
 * children. These are two input layouts with their edit fields, two toggle images, a cancel image,
 * a logo and three text views. inflate creates the tree and defers to bind. bind resolves every
 * child by ID in declaration order and throws on the first one missing. Fields are final and set
 * once in the private constructor. Callers therefore obtain instances only through inflate or
 * bind.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galleren.io.R;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so binding a tree rooted in
   * another view type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView firsttext;

  @NonNull
  public final ImageView logo;

  /**
   * The TextInputLayout and the TextInputEditText are bound as separate fields under separate IDs.
   * A caller reaches each directly, without walking from one to the other.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final ImageView passwordeye;

  @NonNull
  public final ImageView rechangepasswordeye;

  /**
   * Bound from the redefault_edit_text ID, not from an ID matching the repassword name. Renaming
   * either in the layout means changing bind as well.
   */
  @NonNull
  public final TextInputEditText redefaultEditText;

  @NonNull
  public final TextInputLayout repassword;

  @NonNull
  public final TextView secondtext;

  @NonNull
  public final TextView signUp;

  private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelBtn, @NonNull TextView firsttext, @NonNull ImageView logo,
      @NonNull TextInputLayout password, @NonNull TextInputEditText passwordEdit,
      @NonNull ImageView passwordeye, @NonNull ImageView rechangepasswordeye,
      @NonNull TextInputEditText redefaultEditText, @NonNull TextInputLayout repassword,
      @NonNull TextView secondtext, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.firsttext = firsttext;
    this.logo = logo;
    this.password = password;
    this.passwordEdit = passwordEdit;
    this.passwordeye = passwordeye;
    this.rechangepasswordeye = rechangepasswordeye;
    this.redefaultEditText = redefaultEditText;
    this.repassword = repassword;
    this.secondtext = secondtext;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root keeps default layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout-param resolution, but attaching is done manually
    // below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order, and the first null jumps past the constructor call. If
    // logo is missing, cancel_btn and firsttext have already been found, and id is left at
    // R.id.logo.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.firsttext;
      TextView firsttext = rootView.findViewById(id);
      if (firsttext == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The names password and password_edit refer to two different views. Each has its own lookup
      // and null check.
      id = R.id.password;
      TextInputLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_edit;
      TextInputEditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordeye;
      ImageView passwordeye = rootView.findViewById(id);
      if (passwordeye == null) {
        break missingId;
      }

      id = R.id.rechangepasswordeye;
      ImageView rechangepasswordeye = rootView.findViewById(id);
      if (rechangepasswordeye == null) {
        break missingId;
      }

      id = R.id.redefault_edit_text;
      TextInputEditText redefaultEditText = rootView.findViewById(id);
      if (redefaultEditText == null) {
        break missingId;
      }

      id = R.id.repassword;
      TextInputLayout repassword = rootView.findViewById(id);
      if (repassword == null) {
        break missingId;
      }

      id = R.id.secondtext;
      TextView secondtext = rootView.findViewById(id);
      if (secondtext == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass, so every argument here is non-null.
      return new ActivityPasswordChangeBinding((LinearLayout) rootView, cancelBtn, firsttext, logo,
          password, passwordEdit, passwordeye, rechangepasswordeye, redefaultEditText, repassword,
          secondtext, signUp);
    }
    // The failing ID is resolved to its "package:id/name" form for the message. In the logo case
    // above the message ends in "id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
