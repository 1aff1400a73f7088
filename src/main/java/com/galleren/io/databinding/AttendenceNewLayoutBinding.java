/*
 * Wraps the attendence_new_layout view tree, whose root is a MaterialCardView, in an object
 * holding seventeen named child views. The inflate overloads create the tree from the layout
 * resource and delegate to bind, which is the only path to the private constructor. bind resolves
 * the children one id at a time in a fixed order and throws on the first one absent, so every
 * public field of a returned binding is non-null.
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

public final class AttendenceNewLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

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

  /**
   * atPresentColor is a LinearLayout, unlike the TextView fields around it, so text setters are
   * not available on it; only view-level properties such as its background apply.
   */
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
  public final RelativeLayout hideShowLyt;

  @NonNull
  public final LinearLayout myprofile1;

  @NonNull
  public final LinearLayout myprofile2;

  @NonNull
  public final LinearLayout myprofile3;

  @NonNull
  public final RelativeLayout showDown;

  @NonNull
  public final ImageView showUp;

  /**
   * Arguments arrive in the same order as the lookups in bind; all are stored in final fields, so
   * a binding never points at a different view after construction.
   */
  private AttendenceNewLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextView atDate,
      @NonNull TextView atDayIn, @NonNull TextView atDayOut, @NonNull TextView atIn,
      @NonNull TextView atOut, @NonNull TextView atPresent,
      @NonNull LinearLayout atPresentColor, @NonNull TextView atTimeIn,
      @NonNull TextView atTimeOut, @NonNull LinearLayout dateLa,
      @NonNull LinearLayout dateLayout, @NonNull RelativeLayout hideShowLyt,
      @NonNull LinearLayout myprofile1, @NonNull LinearLayout myprofile2,
      @NonNull LinearLayout myprofile3, @NonNull RelativeLayout showDown,
      @NonNull ImageView showUp) {
    this.rootView = rootView;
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
    this.myprofile1 = myprofile1;
    this.myprofile2 = myprofile2;
    this.myprofile3 = myprofile3;
    this.showDown = showDown;
    this.showUp = showUp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendenceNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is created detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendenceNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params for the card, while the false flag
    // keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.attendence_new_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendenceNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.at_date;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicated id would bind whichever view the search reaches first.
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
      RelativeLayout hideShowLyt = rootView.findViewById(id);
      if (hideShowLyt == null) {
        break missingId;
      }

      // The three myprofile lookups are independent; each must be present, and a gap in any one
      // aborts the whole bind.
      id = R.id.myprofile1;
      LinearLayout myprofile1 = rootView.findViewById(id);
      if (myprofile1 == null) {
        break missingId;
      }

      id = R.id.myprofile2;
      LinearLayout myprofile2 = rootView.findViewById(id);
      if (myprofile2 == null) {
        break missingId;
      }

      id = R.id.myprofile3;
      LinearLayout myprofile3 = rootView.findViewById(id);
      if (myprofile3 == null) {
        break missingId;
      }

      id = R.id.show_down;
      RelativeLayout showDown = rootView.findViewById(id);
      if (showDown == null) {
        break missingId;
      }

      // show_up is the last required id, so reaching the constructor below means all seventeen
      // lookups succeeded.
      id = R.id.show_up;
      ImageView showUp = rootView.findViewById(id);
      if (showUp == null) {
        break missingId;
      }

      // A root that has every child but is not a MaterialCardView fails at this cast with a
      // ClassCastException.
      return new AttendenceNewLayoutBinding((MaterialCardView) rootView, atDate, atDayIn, atDayOut,
          atIn, atOut, atPresent, atPresentColor, atTimeIn, atTimeOut, dateLa, dateLayout,
          hideShowLyt, myprofile1, myprofile2, myprofile3, showDown, showUp);
    }
    // Example: with at_date through at_present_color found and at_time_in absent, id still equals
    // R.id.at_time_in, so the exception names that id rather than any later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
