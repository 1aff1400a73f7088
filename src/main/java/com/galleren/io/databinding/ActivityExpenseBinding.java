/*
 * Binds the views of the activity_expense layout to typed final fields, so callers reach each
 * child through one object instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up twenty child ids under that root and, only when
 * all are found, passes them to the private constructor. A missing id ends the lookups at once and
 * is reported as a NullPointerException naming the resource, so a binding either holds every view
 * or is never created. Instances hold no other state, only references into the inflated tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

public final class ActivityExpenseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout box3;

  @NonNull
  public final LinearLayout busyClick;

  @NonNull
  public final ImageView busyIcon;

  @NonNull
  public final TextView busyTxt;

  @NonNull
  public final LinearLayout checkIn;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final TextView checkInTxt;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView expensesAdd;

  @NonNull
  public final NestedScrollView notiScroll;

  @NonNull
  public final TextView pinTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout setPin;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each field carry
   * NonNull; parameters follow the same order as the lookups in bind.
   */
  private ActivityExpenseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout box3, @NonNull LinearLayout busyClick, @NonNull ImageView busyIcon,
      @NonNull TextView busyTxt, @NonNull LinearLayout checkIn, @NonNull ImageView checkInIcon,
      @NonNull TextView checkInTxt, @NonNull LinearLayout emptyView, @NonNull ImageView expensesAdd,
      @NonNull NestedScrollView notiScroll, @NonNull TextView pinTxt,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout setPin, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvApproved, @NonNull TextView tvPending,
      @NonNull TextView tvReject, @NonNull View viewLine) {
    this.rootView = rootView;
    this.back = back;
    this.box3 = box3;
    this.busyClick = busyClick;
    this.busyIcon = busyIcon;
    this.busyTxt = busyTxt;
    this.checkIn = checkIn;
    this.checkInIcon = checkInIcon;
    this.checkInTxt = checkInTxt;
    this.emptyView = emptyView;
    this.expensesAdd = expensesAdd;
    this.notiScroll = notiScroll;
    this.pinTxt = pinTxt;
    this.recyclerView = recyclerView;
    this.setPin = setPin;
    this.title = title;
    this.toolbar = toolbar;
    this.tvApproved = tvApproved;
    this.tvPending = tvPending;
    this.tvReject = tvReject;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no layout
    // parameters generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout parameters
    // for the root, and any attachment happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_expense, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws a
      // NullPointerException before bind ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps straight to the error path below while id still
    // holds the failing resource; falling off its end never happens because the block ends in a
    // return.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants; its generic result is cast to the
      // declared type here, so a view with this id but another class throws ClassCastException
      // instead of yielding null.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if box3 and toolbar were both
      // absent, the break here fires first, so only box3 is named in the message.
      id = R.id.box3;
      LinearLayout box3 = rootView.findViewById(id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.busy_click;
      LinearLayout busyClick = rootView.findViewById(id);
      if (busyClick == null) {
        break missingId;
      }

      id = R.id.busy_icon;
      ImageView busyIcon = rootView.findViewById(id);
      if (busyIcon == null) {
        break missingId;
      }

      id = R.id.busy_txt;
      TextView busyTxt = rootView.findViewById(id);
      if (busyTxt == null) {
        break missingId;
      }

      id = R.id.check_in;
      LinearLayout checkIn = rootView.findViewById(id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.check_in_icon;
      ImageView checkInIcon = rootView.findViewById(id);
      if (checkInIcon == null) {
        break missingId;
      }

      id = R.id.check_in_txt;
      TextView checkInTxt = rootView.findViewById(id);
      if (checkInTxt == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expenses_add;
      ImageView expensesAdd = rootView.findViewById(id);
      if (expensesAdd == null) {
        break missingId;
      }

      id = R.id.noti_scroll;
      NestedScrollView notiScroll = rootView.findViewById(id);
      if (notiScroll == null) {
        break missingId;
      }

      id = R.id.pin_txt;
      TextView pinTxt = rootView.findViewById(id);
      if (pinTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_pin;
      LinearLayout setPin = rootView.findViewById(id);
      if (setPin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_approved;
      TextView tvApproved = rootView.findViewById(id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = rootView.findViewById(id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityExpenseBinding((LinearLayout) rootView, back, box3, busyClick, busyIcon,
          busyTxt, checkIn, checkInIcon, checkInTxt, emptyView, expensesAdd, notiScroll, pinTxt,
          recyclerView, setPin, title, toolbar, tvApproved, tvPending, tvReject, viewLine);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, such as a name
    // ending in id/view_line, so the message points at the view in the layout source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
