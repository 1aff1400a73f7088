/*
 * Binds the dialog_for_appupdate layout, rooted at a MaterialCardView, to five final view fields.
 * The inflate overloads create the tree. bind then looks up btn_ok, btn_yes, cancleBtn, suMsg and
 * updateBtn in that order, stopping at the first missing one with an exception that names it.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.galleren.io.R;

public final class DialogForAppupdateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnOk;

  /**
   * btnYes is an ImageView, unlike the two Button fields, so only image and general view methods
   * are available on it.
   */
  @NonNull
  public final ImageView btnYes;

  @NonNull
  public final ImageView cancleBtn;

  @NonNull
  public final TextView suMsg;

  @NonNull
  public final Button updateBtn;

  private DialogForAppupdateBinding(@NonNull MaterialCardView rootView, @NonNull Button btnOk,
      @NonNull ImageView btnYes, @NonNull ImageView cancleBtn, @NonNull TextView suMsg,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnYes = btnYes;
    this.cancleBtn = cancleBtn;
    this.suMsg = suMsg;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForAppupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForAppupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflated card itself, not the parent, is
    // the value passed to bind.
    View root = inflater.inflate(R.layout.dialog_for_appupdate, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForAppupdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ImageView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // Lookups use the R.id constants, so renaming a field here does not change which view is
      // found; only the id in the layout does.
      id = R.id.cancleBtn;
      ImageView cancleBtn = rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.suMsg;
      TextView suMsg = rootView.findViewById(id);
      if (suMsg == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The MaterialCardView cast is checked only after all five children are found.
      return new DialogForAppupdateBinding((MaterialCardView) rootView, btnOk, btnYes, cancleBtn,
          suMsg, updateBtn);
    }
    // For example, a tree lacking both suMsg and updateBtn reports only suMsg, the first failed id
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
