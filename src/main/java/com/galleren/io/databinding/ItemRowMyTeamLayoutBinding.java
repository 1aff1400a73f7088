/*
 * Exposes the views of item_row_my_team_layout as typed fields, found once when the binding is
 * made. Either inflate overload inflates the layout, attaches it by hand if asked, and calls bind.
 * bind checks nine IDs in order, uses the root card as parent, and returns a binding only when all
 * are found. The first missing ID is reported in a NullPointerException.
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

import com.google.android.material.card.MaterialCardView;
import com.galleren.io.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowMyTeamLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same card that bind assigns to parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView calendar1;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final TextView currentTime1;

  @NonNull
  public final TextView employeName;

  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final LinearLayout right1;

  @NonNull
  public final LinearLayout teamLocLl;

  /**
   * Typed as CircleImageView from the imported de.hdodenhof library, so the layout must place that
   * class under user_icon1.
   */
  @NonNull
  public final CircleImageView userIcon1;

  @NonNull
  public final TextView visitComplete1;

  @NonNull
  public final TextView visitCount1;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private ItemRowMyTeamLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView calendar1, @NonNull TextView currentLocation,
      @NonNull TextView currentTime1, @NonNull TextView employeName,
      @NonNull MaterialCardView parent, @NonNull LinearLayout right1,
      @NonNull LinearLayout teamLocLl, @NonNull CircleImageView userIcon1,
      @NonNull TextView visitComplete1, @NonNull TextView visitCount1) {
    this.rootView = rootView;
    this.calendar1 = calendar1;
    this.currentLocation = currentLocation;
    this.currentTime1 = currentTime1;
    this.employeName = employeName;
    this.parent = parent;
    this.right1 = right1;
    this.teamLocLl = teamLocLl;
    this.userIcon1 = userIcon1;
    this.visitComplete1 = visitComplete1;
    this.visitCount1 = visitCount1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowMyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowMyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own card and not parent; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_row_my_team_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowMyTeamLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Setting id first means the break path reports exactly this ID. If calendar1 were present
      // but current_location absent, the message would name current_location and the rest would go
      // unchecked.
      id = R.id.calendar1;
      ImageView calendar1 = rootView.findViewById(id);
      if (calendar1 == null) {
        break missingId;
      }

      id = R.id.current_location;
      TextView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.current_time1;
      TextView currentTime1 = rootView.findViewById(id);
      if (currentTime1 == null) {
        break missingId;
      }

      id = R.id.employe_name;
      TextView employeName = rootView.findViewById(id);
      if (employeName == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; any other root type throws
      // ClassCastException here.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.right1;
      LinearLayout right1 = rootView.findViewById(id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.teamLocLl;
      LinearLayout teamLocLl = rootView.findViewById(id);
      if (teamLocLl == null) {
        break missingId;
      }

      id = R.id.user_icon1;
      // findViewById is generic, so a view of another class under user_icon1 throws
      // ClassCastException on this assignment instead of reaching the null check.
      CircleImageView userIcon1 = rootView.findViewById(id);
      if (userIcon1 == null) {
        break missingId;
      }

      id = R.id.visit_complete1;
      TextView visitComplete1 = rootView.findViewById(id);
      if (visitComplete1 == null) {
        break missingId;
      }

      id = R.id.visit_count1;
      TextView visitCount1 = rootView.findViewById(id);
      if (visitCount1 == null) {
        break missingId;
      }

      return new ItemRowMyTeamLayoutBinding((MaterialCardView) rootView, calendar1, currentLocation,
          currentTime1, employeName, parent, right1, teamLocLl, userIcon1, visitComplete1,
          visitCount1);
    }
    // The numeric ID left in id is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
