/*
 * Holds references to the views of item_row_expense_list_layout, looked up once, so callers can
 * fill them directly. Both inflate overloads inflate that layout and pass the result to bind. bind
 * checks nine IDs in a fixed order, uses the root card itself as the parent field, and builds the
 * binding only if none is missing. Otherwise it throws NullPointerException naming the first
 * absent ID.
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

public final class ItemRowExpenseListLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView exAmount;

  @NonNull
  public final TextView exDateTime;

  @NonNull
  public final TextView exName;

  @NonNull
  public final TextView exStatus;

  @NonNull
  public final TextView exTrevel;

  @NonNull
  public final MaterialCardView parent;

  /**
   * Found by ID under the root, whereas parent is the root card itself.
   */
  @NonNull
  public final MaterialCardView tvStatusCard;

  @NonNull
  public final LinearLayout vStatusLl;

  @NonNull
  public final ImageView voucherImg;

  @NonNull
  public final TextView voucherStatus;

  /**
   * Called only from bind, after every view has been confirmed present.
   */
  private ItemRowExpenseListLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView exAmount, @NonNull TextView exDateTime, @NonNull TextView exName,
      @NonNull TextView exStatus, @NonNull TextView exTrevel, @NonNull MaterialCardView parent,
      @NonNull MaterialCardView tvStatusCard, @NonNull LinearLayout vStatusLl,
      @NonNull ImageView voucherImg, @NonNull TextView voucherStatus) {
    this.rootView = rootView;
    this.exAmount = exAmount;
    this.exDateTime = exDateTime;
    this.exName = exName;
    this.exStatus = exStatus;
    this.exTrevel = exTrevel;
    this.parent = parent;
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
  public static ItemRowExpenseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowExpenseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so root is the card from the
    // layout and not parent; attaching happens below.
    View root = inflater.inflate(R.layout.item_row_expense_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowExpenseListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so the first null breaks out with that ID.
      // If ex_name were absent, ex_amount and ex_date_time would pass and the exception would name
      // ex_name.
      id = R.id.ex_amount;
      TextView exAmount = rootView.findViewById(id);
      if (exAmount == null) {
        break missingId;
      }

      id = R.id.ex_date_time;
      TextView exDateTime = rootView.findViewById(id);
      if (exDateTime == null) {
        break missingId;
      }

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

      id = R.id.ex_trevel;
      TextView exTrevel = rootView.findViewById(id);
      if (exTrevel == null) {
        break missingId;
      }

      // A cast, not a search: a root of any other type fails here with ClassCastException, before
      // tv_status_card and the later IDs are looked up.
      MaterialCardView parent = (MaterialCardView) rootView;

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

      // The root is cast again, so parent and getRoot() refer to one object.
      return new ItemRowExpenseListLayoutBinding((MaterialCardView) rootView, exAmount, exDateTime,
          exName, exStatus, exTrevel, parent, tvStatusCard, vStatusLl, voucherImg, voucherStatus);
    }
    // The message uses the resource name of whichever ID id holds at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
