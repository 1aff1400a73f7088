/*
 * Binds the dialog_for_successful layout, rooted at a MaterialCardView, to three required
 * children: an ImageView and two TextViews. inflate creates the tree, and bind resolves each child
 * or throws, so callers receive either a full binding or an exception.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.galleren.io.R;

public final class DialogForSuccessfulBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnYes;

  @NonNull
  public final TextView suMsg;

  @NonNull
  public final TextView successMsg;

  /**
   * Private; bind is its only caller and passes the root only after confirming all three children
   * exist.
   */
  private DialogForSuccessfulBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnYes,
      @NonNull TextView suMsg, @NonNull TextView successMsg) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.suMsg = suMsg;
    this.successMsg = successMsg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card, rather than the parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_for_successful, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_yes;
      ImageView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // suMsg is checked before successMsg, so if both are missing only suMsg is reported.
      id = R.id.suMsg;
      TextView suMsg = rootView.findViewById(id);
      if (suMsg == null) {
        break missingId;
      }

      id = R.id.successMsg;
      TextView successMsg = rootView.findViewById(id);
      if (successMsg == null) {
        break missingId;
      }

      return new DialogForSuccessfulBinding((MaterialCardView) rootView, btnYes, suMsg, successMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
