/*
 * Binds the activity_attendance layout to typed view fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by resource ID and
 * passes them all to the private constructor. Every field is final and is set once in the
 * constructor, so callers read views straight from the returned object. If the layout lacks any of
 * the looked-up IDs, bind throws instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

/**
 * Holds the root LinearLayout plus 24 child views, each found by its own resource ID inside that
 * root.
 */
public final class ActivityAttendanceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed LinearLayout because bind casts the root to
   * that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout calender1;

  @NonNull
  public final RelativeLayout calender2;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromDateTxt;

  @NonNull
  public final TextView nam2e;

  @NonNull
  public final LinearLayout notiScroll;

  /**
   * A view from the layout with ID parent; it is unrelated to the ViewGroup parameter of the same
   * name in inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed RelativeLayout here, while the expense binding types its rl_toolbar view as
   * LinearLayout; each binding casts to the type used in its own layout.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView selectFrom;

  @NonNull
  public final TextView selectTo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toDateTxt;

  @NonNull
  public final LinearLayout toolbarr;

  @NonNull
  public final TextView tvAbsentDays;

  @NonNull
  public final TextView tvAc21;

  @NonNull
  public final TextView tvAc211;

  @NonNull
  public final TextView tvAc32;

  @NonNull
  public final TextView tvLeaveDays;

  @NonNull
  public final TextView tvPresentDays;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument is null
   * when a binding exists.
   */
  private ActivityAttendanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout calender1, @NonNull RelativeLayout calender2,
      @NonNull LinearLayout emptyView, @NonNull TextView fromDate, @NonNull TextView fromDateTxt,
      @NonNull TextView nam2e, @NonNull LinearLayout notiScroll, @NonNull LinearLayout parent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView selectFrom, @NonNull TextView selectTo, @NonNull TextView title,
      @NonNull TextView toDate, @NonNull TextView toDateTxt, @NonNull LinearLayout toolbarr,
      @NonNull TextView tvAbsentDays, @NonNull TextView tvAc21, @NonNull TextView tvAc211,
      @NonNull TextView tvAc32, @NonNull TextView tvLeaveDays, @NonNull TextView tvPresentDays,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.back = back;
    this.calender1 = calender1;
    this.calender2 = calender2;
    this.emptyView = emptyView;
    this.fromDate = fromDate;
    this.fromDateTxt = fromDateTxt;
    this.nam2e = nam2e;
    this.notiScroll = notiScroll;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.selectFrom = selectFrom;
    this.selectTo = selectTo;
    this.title = title;
    this.toDate = toDate;
    this.toDateTxt = toDateTxt;
    this.toolbarr = toolbarr;
    this.tvAbsentDays = tvAbsentDays;
    this.tvAc21 = tvAc21;
    this.tvAc211 = tvAc211;
    this.tvAc32 = tvAc32;
    this.tvLeaveDays = tvLeaveDays;
    this.tvPresentDays = tvPresentDays;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached anywhere nor given layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout parameters
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned fields point into the tree that now sits
    // under parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants; if a view with this ID exists but is
      // not an ImageView, the cast throws ClassCastException.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calender_1;
      RelativeLayout calender1 = (RelativeLayout) rootView.findViewById(id);
      if (calender1 == null) {
        break missingId;
      }

      id = R.id.calender_2;
      RelativeLayout calender2 = (RelativeLayout) rootView.findViewById(id);
      if (calender2 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = (TextView) rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_txt;
      TextView fromDateTxt = (TextView) rootView.findViewById(id);
      if (fromDateTxt == null) {
        break missingId;
      }

      id = R.id.nam2e;
      TextView nam2e = (TextView) rootView.findViewById(id);
      if (nam2e == null) {
        break missingId;
      }

      id = R.id.notiScroll;
      LinearLayout notiScroll = (LinearLayout) rootView.findViewById(id);
      if (notiScroll == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = (LinearLayout) rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.select_from;
      TextView selectFrom = (TextView) rootView.findViewById(id);
      if (selectFrom == null) {
        break missingId;
      }

      id = R.id.select_to;
      TextView selectTo = (TextView) rootView.findViewById(id);
      if (selectTo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = (TextView) rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_txt;
      TextView toDateTxt = (TextView) rootView.findViewById(id);
      if (toDateTxt == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      LinearLayout toolbarr = (LinearLayout) rootView.findViewById(id);
      if (toolbarr == null) {
        break missingId;
      }

      id = R.id.tv_absent_days;
      TextView tvAbsentDays = (TextView) rootView.findViewById(id);
      if (tvAbsentDays == null) {
        break missingId;
      }

      id = R.id.tvAc21;
      TextView tvAc21 = (TextView) rootView.findViewById(id);
      if (tvAc21 == null) {
        break missingId;
      }

      id = R.id.tvAc211;
      TextView tvAc211 = (TextView) rootView.findViewById(id);
      if (tvAc211 == null) {
        break missingId;
      }

      id = R.id.tvAc32;
      TextView tvAc32 = (TextView) rootView.findViewById(id);
      if (tvAc32 == null) {
        break missingId;
      }

      id = R.id.tv_leave_days;
      TextView tvLeaveDays = (TextView) rootView.findViewById(id);
      if (tvLeaveDays == null) {
        break missingId;
      }

      id = R.id.tv_present_days;
      TextView tvPresentDays = (TextView) rootView.findViewById(id);
      if (tvPresentDays == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityAttendanceBinding((LinearLayout) rootView, back, calender1, calender2,
          emptyView, fromDate, fromDateTxt, nam2e, notiScroll, parent, recyclerView, rlToolbar,
          selectFrom, selectTo, title, toDate, toDateTxt, toolbarr, tvAbsentDays, tvAc21, tvAc211,
          tvAc32, tvLeaveDays, tvPresentDays, tvSuccess);
    }
    // Example: if back is found but calender_1 is not, id still holds R.id.calender_1, so its
    // resource name is what gets reported; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the ID's full resource name,
    // rather than as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
