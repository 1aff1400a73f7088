/*
 * Wraps the views of item_row_notification so callers can set them directly after one lookup each.
 * inflate inflates the layout, attaches it to parent only on request, and calls bind. bind finds
 * four IDs in order and throws NullPointerException with the first missing one. Unlike a parent
 * field, the root card is reachable only through getRoot.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.galleren.io.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView imNotification;

  @NonNull
  public final RelativeLayout myprofile1;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, once all four views have been found.
   */
  private ItemRowNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView imNotification, @NonNull RelativeLayout myprofile1,
      @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imNotification = imNotification;
    this.myprofile1 = myprofile1;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's card and not parent.
    View root = inflater.inflate(R.layout.item_row_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id holds each ID before its lookup, so if txtDes were absent, the message would name
      // txtDes and txtTitle would go unchecked.
      id = R.id.imNotification;
      CircleImageView imNotification = rootView.findViewById(id);
      if (imNotification == null) {
        break missingId;
      }

      id = R.id.myprofile1;
      RelativeLayout myprofile1 = rootView.findViewById(id);
      if (myprofile1 == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a MaterialCardView
      // fails with ClassCastException once the IDs have passed.
      return new ItemRowNotificationBinding((MaterialCardView) rootView, imNotification, myprofile1,
          txtDes, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
