/*
 * Gives the login screen typed access to its thirteen child views plus its LinearLayout root. The
 * inflate methods create the tree from the login layout and hand the root to bind. bind looks up
 * each child by id in declaration order and stops at the first one that is absent. It then throws
 * an exception naming that id, so an instance is only ever built when every view exists. Fields
 * are final and are set once, so an instance mirrors the tree it was bound to and never follows
 * later changes to it.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object getRoot returns. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginviaotp;

  @NonNull
  public final ImageView logo;

  /**
   * Bound from R.id.password as a TextInputLayout. The text field is a separate lookup,
   * passwordEdit, with its own id, and either one missing stops binding.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final ImageView passwordeye;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final TextView registerbutton;

  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final TextView welcomdesc;

  @NonNull
  public final TextView welcomtoneon;

  /**
   * Only bind calls this, after all thirteen lookups succeed, so no field can be null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView login, @NonNull TextView loginviaotp, @NonNull ImageView logo,
      @NonNull TextInputLayout password, @NonNull TextInputEditText passwordEdit,
      @NonNull ImageView passwordeye, @NonNull LinearLayout register,
      @NonNull TextView registerbutton, @NonNull TextInputLayout username,
      @NonNull TextInputEditText usernameEdit, @NonNull TextView welcomdesc,
      @NonNull TextView welcomtoneon) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.login = login;
    this.loginviaotp = loginviaotp;
    this.logo = logo;
    this.password = password;
    this.passwordEdit = passwordEdit;
    this.passwordeye = passwordeye;
    this.register = register;
    this.registerbutton = registerbutton;
    this.username = username;
    this.usernameEdit = usernameEdit;
    this.welcomdesc = welcomdesc;
    this.welcomtoneon = welcomtoneon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller must place getRoot into
    // a hierarchy itself, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still gives layout params, and the
    // explicit addView does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the view that
    // failed. Lookups after the first missing one are skipped.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = (ImageView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginviaotp;
      TextView loginviaotp = (TextView) rootView.findViewById(id);
      if (loginviaotp == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = (TextInputLayout) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_edit;
      TextInputEditText passwordEdit = (TextInputEditText) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordeye;
      ImageView passwordeye = (ImageView) rootView.findViewById(id);
      if (passwordeye == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = (LinearLayout) rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registerbutton;
      TextView registerbutton = (TextView) rootView.findViewById(id);
      if (registerbutton == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = (TextInputLayout) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_edit;
      TextInputEditText usernameEdit = (TextInputEditText) rootView.findViewById(id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.welcomdesc;
      TextView welcomdesc = (TextView) rootView.findViewById(id);
      if (welcomdesc == null) {
        break missingId;
      }

      id = R.id.welcomtoneon;
      TextView welcomtoneon = (TextView) rootView.findViewById(id);
      if (welcomtoneon == null) {
        break missingId;
      }

      // The root cast runs only now. A layout whose top view is not a LinearLayout passes all
      // lookups and then fails here with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, cancelBtn, login, loginviaotp, logo,
          password, passwordEdit, passwordeye, register, registerbutton, username, usernameEdit,
          welcomdesc, welcomtoneon);
    }
    // Example: if passwordEdit is absent, id is R.id.password_edit. getResourceName returns a name
    // of the form package:type/entry, so the message ends in id/password_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
