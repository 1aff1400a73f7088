/*
 * Binds the views of item_row_leave_list_layout to public fields so callers can set them without
 * searching. inflate builds the layout with attachToRoot false, optionally adds it to the given
 * parent, and then calls bind. bind looks up ten IDs in sequence, takes the root card as parent,
 * and constructs the binding only when all are found. A missing ID ends the sequence and becomes a
 * NullPointerException naming it.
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

public final class ItemRowLeaveListLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView exName;

  @NonNull
  public final TextView exStatus;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView leaveReason;

  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView toDate;

  /**
   * Looked up by ID under the root, like tvStatusCard below; only parent is the root card itself.
   */
  @NonNull
  public final MaterialCardView tvReasonCard;

  @NonNull
  public final MaterialCardView tvStatusCard;

  @NonNull
  public final LinearLayout vStatusLl;

  @NonNull
  public final ImageView voucherImg;

  @NonNull
  public final TextView voucherStatus;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ItemRowLeaveListLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView exName, @NonNull TextView exStatus, @NonNull TextView fromDate,
      @NonNull TextView leaveReason, @NonNull MaterialCardView parent, @NonNull TextView toDate,
      @NonNull MaterialCardView tvReasonCard, @NonNull MaterialCardView tvStatusCard,
      @NonNull LinearLayout vStatusLl, @NonNull ImageView voucherImg,
      @NonNull TextView voucherStatus) {
    this.rootView = rootView;
    this.exName = exName;
    this.exStatus = exStatus;
    this.fromDate = fromDate;
    this.leaveReason = leaveReason;
    this.parent = parent;
    this.toDate = toDate;
    this.tvReasonCard = tvReasonCard;
    this.tvStatusCard = tvStatusCard;
    this.vStatusLl = vStatusLl;
    this.voucherImg = voucherImg;
    this.voucherStatus = voucherStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLeaveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowLeaveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root; parent, if given,
    // only affects layout params.
    View root = inflater.inflate(R.layout.item_row_leave_list_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowLeaveListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so a break reports the ID that failed. If to_date were
      // missing, the four lookups before it and the cast would pass, and the message would name
      // to_date; the IDs after it would go unchecked.
      id = R.id.ex_name;
      TextView exName = rootView.findViewById(id);
      if (exName == null) {
        break missingId;
      }

      id = R.id.ex_status;
      TextView exStatus = rootView.findViewById(id);
      if (exStatus == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.leaveReason;
      TextView leaveReason = rootView.findViewById(id);
      if (leaveReason == null) {
        break missingId;
      }

      // A cast placed among the lookups: a root that is not a MaterialCardView throws
      // ClassCastException here, after four IDs have been checked.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.to_date;
      TextView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.tv_reason_card;
      MaterialCardView tvReasonCard = rootView.findViewById(id);
      if (tvReasonCard == null) {
        break missingId;
      }

      id = R.id.tv_status_card;
      MaterialCardView tvStatusCard = rootView.findViewById(id);
      if (tvStatusCard == null) {
        break missingId;
      }

      id = R.id.vStatusLl;
      LinearLayout vStatusLl = rootView.findViewById(id);
      if (vStatusLl == null) {
        break missingId;
      }

      id = R.id.voucherImg;
      ImageView voucherImg = rootView.findViewById(id);
      if (voucherImg == null) {
        break missingId;
      }

      id = R.id.voucherStatus;
      TextView voucherStatus = rootView.findViewById(id);
      if (voucherStatus == null) {
        break missingId;
      }

      // The same cast again, so parent and getRoot() return the same card.
      return new ItemRowLeaveListLayoutBinding((MaterialCardView) rootView, exName, exStatus,
          fromDate, leaveReason, parent, toDate, tvReasonCard, tvStatusCard, vStatusLl, voucherImg,
          voucherStatus);
    }
    // Builds the message from the full resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
