/*
 * Gives typed access to the views of the item_row_attendance_layout layout, so callers can read
 * and set them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called alone on a view already inflated from that layout. bind searches the root for each
 * required ID in a fixed order and throws on the first one it does not find. Only when all are
 * present does it build the instance through the private constructor. The root must be a
 * MaterialCardView; it is kept privately for getRoot and is also exposed as the parent field.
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

import com.google.android.material.card.MaterialCardView;
import com.galleren.io.R;

public final class ItemRowAttendanceLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView atAbsent;

  @NonNull
  public final LinearLayout atAbsentColor;

  @NonNull
  public final TextView atDate;

  @NonNull
  public final TextView atDayIn;

  @NonNull
  public final TextView atDayOut;

  @NonNull
  public final TextView atIn;

  @NonNull
  public final TextView atOut;

  @NonNull
  public final TextView atPresent;

  @NonNull
  public final LinearLayout atPresentColor;

  @NonNull
  public final TextView atTimeIn;

  @NonNull
  public final TextView atTimeOut;

  @NonNull
  public final LinearLayout dateLa;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout hideShowLyt;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView icMorey;

  @NonNull
  public final RelativeLayout myprofile1;

  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final LinearLayout rlOutLyt;

  @NonNull
  public final RelativeLayout showDown;

  @NonNull
  public final ImageView showUp;

  private ItemRowAttendanceLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView atAbsent, @NonNull LinearLayout atAbsentColor, @NonNull TextView atDate,
      @NonNull TextView atDayIn, @NonNull TextView atDayOut, @NonNull TextView atIn,
      @NonNull TextView atOut, @NonNull TextView atPresent, @NonNull LinearLayout atPresentColor,
      @NonNull TextView atTimeIn, @NonNull TextView atTimeOut, @NonNull LinearLayout dateLa,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout hideShowLyt, @NonNull ImageView icMore,
      @NonNull ImageView icMorey, @NonNull RelativeLayout myprofile1,
      @NonNull MaterialCardView parent, @NonNull LinearLayout rlOutLyt,
      @NonNull RelativeLayout showDown, @NonNull ImageView showUp) {
    this.rootView = rootView;
    this.atAbsent = atAbsent;
    this.atAbsentColor = atAbsentColor;
    this.atDate = atDate;
    this.atDayIn = atDayIn;
    this.atDayOut = atDayOut;
    this.atIn = atIn;
    this.atOut = atOut;
    this.atPresent = atPresent;
    this.atPresentColor = atPresentColor;
    this.atTimeIn = atTimeIn;
    this.atTimeOut = atTimeOut;
    this.dateLa = dateLa;
    this.dateLayout = dateLayout;
    this.hideShowLyt = hideShowLyt;
    this.icMore = icMore;
    this.icMorey = icMorey;
    this.myprofile1 = myprofile1;
    this.parent = parent;
    this.rlOutLyt = rlOutLyt;
    this.showDown = showDown;
    this.showUp = showUp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // neither attached nor sized by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_row_attendance_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Even a freshly inflated layout goes through the ID checks, so a layout file that lacks one
    // of the IDs fails here.
    return bind(root);
  }

  @NonNull
  public static ItemRowAttendanceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding exactly the ID that failed, and
      // only the first absent view in this order is reported. For example, if at_date and at_in
      // were both absent, at_absent and at_absent_color would pass, at_date would fail and be
      // named, and at_in would never be checked. Because findViewById is generic, a view of the
      // wrong class under an ID throws ClassCastException instead of being reported as missing.
      id = R.id.at_absent;
      TextView atAbsent = rootView.findViewById(id);
      if (atAbsent == null) {
        break missingId;
      }

      id = R.id.at_absent_color;
      LinearLayout atAbsentColor = rootView.findViewById(id);
      if (atAbsentColor == null) {
        break missingId;
      }

      id = R.id.at_date;
      TextView atDate = rootView.findViewById(id);
      if (atDate == null) {
        break missingId;
      }

      id = R.id.at_day_in;
      TextView atDayIn = rootView.findViewById(id);
      if (atDayIn == null) {
        break missingId;
      }

      id = R.id.at_day_out;
      TextView atDayOut = rootView.findViewById(id);
      if (atDayOut == null) {
        break missingId;
      }

      id = R.id.at_in;
      TextView atIn = rootView.findViewById(id);
      if (atIn == null) {
        break missingId;
      }

      id = R.id.at_out;
      TextView atOut = rootView.findViewById(id);
      if (atOut == null) {
        break missingId;
      }

      id = R.id.at_present;
      TextView atPresent = rootView.findViewById(id);
      if (atPresent == null) {
        break missingId;
      }

      id = R.id.at_present_color;
      LinearLayout atPresentColor = rootView.findViewById(id);
      if (atPresentColor == null) {
        break missingId;
      }

      id = R.id.at_time_in;
      TextView atTimeIn = rootView.findViewById(id);
      if (atTimeIn == null) {
        break missingId;
      }

      id = R.id.at_time_out;
      TextView atTimeOut = rootView.findViewById(id);
      if (atTimeOut == null) {
        break missingId;
      }

      id = R.id.date_la;
      LinearLayout dateLa = rootView.findViewById(id);
      if (dateLa == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.hide_show_lyt;
      LinearLayout hideShowLyt = rootView.findViewById(id);
      if (hideShowLyt == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.ic_morey;
      ImageView icMorey = rootView.findViewById(id);
      if (icMorey == null) {
        break missingId;
      }

      id = R.id.myprofile1;
      RelativeLayout myprofile1 = rootView.findViewById(id);
      if (myprofile1 == null) {
        break missingId;
      }

      // The root itself becomes parent; no lookup is done. A root that is not a MaterialCardView
      // throws ClassCastException here, before the remaining IDs are checked.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.rl_out_lyt;
      LinearLayout rlOutLyt = rootView.findViewById(id);
      if (rlOutLyt == null) {
        break missingId;
      }

      id = R.id.show_down;
      RelativeLayout showDown = rootView.findViewById(id);
      if (showDown == null) {
        break missingId;
      }

      id = R.id.show_up;
      ImageView showUp = rootView.findViewById(id);
      if (showUp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast repeats the one above, so getRoot() and
      // parent return the same card.
      return new ItemRowAttendanceLayoutBinding((MaterialCardView) rootView, atAbsent, atAbsentColor,
          atDate, atDayIn, atDayOut, atIn, atOut, atPresent, atPresentColor, atTimeIn, atTimeOut,
          dateLa, dateLayout, hideShowLyt, icMore, icMorey, myprofile1, parent, rlOutLyt, showDown,
          showUp);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The local
    // String may reuse the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
