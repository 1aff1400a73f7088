/*
 * Gives typed access to the views of the activity_test1 layout, which has a LinearLayout root. It
 * includes a CalendarView and paired views such as name/namey and present/presenty, each under its
 * own ID. The inflate overloads create the tree and pass it to bind. bind checks 28 IDs in a fixed
 * order and hands the found views to the private constructor. A missing ID aborts binding with a
 * NullPointerException naming it, so one binding always holds all 28 views.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

/**
 * Built only by the static factories; the private constructor is never reached with a null view.
 */
public final class ActivityTest1Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object each time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.absent and R.id.absenty are separate required lookups; the layout must contain both or
   * binding fails.
   */
  @NonNull
  public final LinearLayout absent;

  @NonNull
  public final LinearLayout absenty;

  @NonNull
  public final ImageView back;

  /**
   * Typed as android.widget.CalendarView, so the view with R.id.current_date must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CalendarView currentDate;

  @NonNull
  public final LinearLayout dateLa;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView fgbbse;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView icMorey;

  @NonNull
  public final RelativeLayout myple1;

  @NonNull
  public final RelativeLayout myprofile1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView namey;

  @NonNull
  public final LinearLayout present;

  @NonNull
  public final LinearLayout presenty;

  /**
   * RelativeLayout here, unlike the LinearLayout typed for R.id.rl_toolbar in the report binding;
   * each class follows its own layout.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarr;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvAbsenty;

  @NonNull
  public final TextView tvDat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayy;

  @NonNull
  public final TextView tvMo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvPresenty;

  /**
   * Assigns the root and 28 views in bind's lookup order; it performs no checks of its own.
   */
  private ActivityTest1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout absent,
      @NonNull LinearLayout absenty, @NonNull ImageView back, @NonNull CalendarView currentDate,
      @NonNull LinearLayout dateLa, @NonNull LinearLayout dateLayout, @NonNull TextView fgbbse,
      @NonNull ImageView icMore, @NonNull ImageView icMorey, @NonNull RelativeLayout myple1,
      @NonNull RelativeLayout myprofile1, @NonNull TextView name, @NonNull TextView namey,
      @NonNull LinearLayout present, @NonNull LinearLayout presenty,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView title, @NonNull LinearLayout toolbarr,
      @NonNull TextView tvAbsent, @NonNull TextView tvAbsenty, @NonNull TextView tvDat,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDayy,
      @NonNull TextView tvMo, @NonNull TextView tvMonth, @NonNull TextView tvPresent,
      @NonNull TextView tvPresenty) {
    this.rootView = rootView;
    this.absent = absent;
    this.absenty = absenty;
    this.back = back;
    this.currentDate = currentDate;
    this.dateLa = dateLa;
    this.dateLayout = dateLayout;
    this.fgbbse = fgbbse;
    this.icMore = icMore;
    this.icMorey = icMorey;
    this.myple1 = myple1;
    this.myprofile1 = myprofile1;
    this.name = name;
    this.namey = namey;
    this.present = present;
    this.presenty = presenty;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.toolbarr = toolbarr;
    this.tvAbsent = tvAbsent;
    this.tvAbsenty = tvAbsenty;
    this.tvDat = tvDat;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayy = tvDayy;
    this.tvMo = tvMo;
    this.tvMonth = tvMonth;
    this.tvPresent = tvPresent;
    this.tvPresenty = tvPresenty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root has no container, no parent layout
   * params and is not attached.
   */
  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A fresh tree per call; with attachToParent true, parent must not be null since addView is
   * called on it.
   */
  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns a view from the root or any descendant; if an ID occurs more than once,
   * only one match is bound.
   */
  @NonNull
  public static ActivityTest1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from any null check jumps past the final return to the throw after the block;
    // falling out of the block normally cannot happen.
    missingId: {
      // id is updated before each lookup so it names the failure. Example: if R.id.current_date is
      // missing, three lookups succeed, the fourth breaks with id equal to R.id.current_date, and
      // the remaining 24 are skipped.
      id = R.id.absent;
      LinearLayout absent = rootView.findViewById(id);
      if (absent == null) {
        break missingId;
      }

      id = R.id.absenty;
      LinearLayout absenty = rootView.findViewById(id);
      if (absenty == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.current_date;
      CalendarView currentDate = rootView.findViewById(id);
      if (currentDate == null) {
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

      id = R.id.fgbbse;
      TextView fgbbse = rootView.findViewById(id);
      if (fgbbse == null) {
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

      id = R.id.myple1;
      RelativeLayout myple1 = rootView.findViewById(id);
      if (myple1 == null) {
        break missingId;
      }

      id = R.id.myprofile1;
      RelativeLayout myprofile1 = rootView.findViewById(id);
      if (myprofile1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.namey;
      TextView namey = rootView.findViewById(id);
      if (namey == null) {
        break missingId;
      }

      id = R.id.present;
      LinearLayout present = rootView.findViewById(id);
      if (present == null) {
        break missingId;
      }

      id = R.id.presenty;
      LinearLayout presenty = rootView.findViewById(id);
      if (presenty == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      LinearLayout toolbarr = rootView.findViewById(id);
      if (toolbarr == null) {
        break missingId;
      }

      id = R.id.tv_absent;
      TextView tvAbsent = rootView.findViewById(id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tv_absenty;
      TextView tvAbsenty = rootView.findViewById(id);
      if (tvAbsenty == null) {
        break missingId;
      }

      id = R.id.tv_dat;
      TextView tvDat = rootView.findViewById(id);
      if (tvDat == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_dayy;
      TextView tvDayy = rootView.findViewById(id);
      if (tvDayy == null) {
        break missingId;
      }

      id = R.id.tv_mo;
      TextView tvMo = rootView.findViewById(id);
      if (tvMo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView tvPresent = rootView.findViewById(id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tv_presenty;
      TextView tvPresenty = rootView.findViewById(id);
      if (tvPresenty == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityTest1Binding((LinearLayout) rootView, absent, absenty, back, currentDate,
          dateLa, dateLayout, fgbbse, icMore, icMorey, myple1, myprofile1, name, namey, present,
          presenty, rlToolbar, title, toolbarr, tvAbsent, tvAbsenty, tvDat, tvDate, tvDay, tvDayy,
          tvMo, tvMonth, tvPresent, tvPresenty);
    }
    // Converts the ID left by the failed lookup into its resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
