/*
 * Gives typed access to the views of the activity_report layout. Both inflate overloads build the
 * tree from R.layout.activity_report and pass its root to bind. bind looks up 28 required child
 * IDs in a fixed order and hands them, with the root, to the private constructor. bind is public,
 * so it can also wrap a tree inflated elsewhere. If any ID is missing, no binding is made and a
 * NullPointerException naming that ID is thrown.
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

import com.galleren.io.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from the static factories because the constructor is private; getRoot is the
 * one method ViewBinding requires.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, not the result of a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView bacffk;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout calender1;

  @NonNull
  public final RelativeLayout calender2;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromDateTxt;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView name;

  /**
   * Child view with R.id.parent found inside the tree; it is unrelated to the ViewGroup parent
   * argument of inflate, which is only the container the root may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout rlBar;

  /**
   * Typed LinearLayout because that is how bind reads R.id.rl_toolbar from this layout; other
   * bindings here type the same ID as RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView selectFrom;

  @NonNull
  public final TextView selectTo;

  @NonNull
  public final TextView tile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toDateTxt;

  @NonNull
  public final TextView tvAc1;

  @NonNull
  public final TextView tvAc2;

  @NonNull
  public final TextView tvAc21;

  @NonNull
  public final TextView tvAc3;

  @NonNull
  public final TextView tvAc32;

  @NonNull
  public final TextView tvAfnc1;

  @NonNull
  public final TextView tvAfnc2;

  @NonNull
  public final TextView tvAfnc21;

  @NonNull
  public final TextView tvAfnc3;

  @NonNull
  public final TextView tvAfnc32;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only stores references; bind has already rejected nulls before calling this, which is why
   * every parameter can carry NonNull.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView bacffk,
      @NonNull ImageView back, @NonNull RelativeLayout calender1, @NonNull RelativeLayout calender2,
      @NonNull TextView fromDate, @NonNull TextView fromDateTxt, @NonNull ImageView help,
      @NonNull TextView name, @NonNull LinearLayout parent, @NonNull LinearLayout rlBar,
      @NonNull LinearLayout rlToolbar, @NonNull TextView selectFrom, @NonNull TextView selectTo,
      @NonNull TextView tile, @NonNull TextView title, @NonNull TextView toDate,
      @NonNull TextView toDateTxt, @NonNull TextView tvAc1, @NonNull TextView tvAc2,
      @NonNull TextView tvAc21, @NonNull TextView tvAc3, @NonNull TextView tvAc32,
      @NonNull TextView tvAfnc1, @NonNull TextView tvAfnc2, @NonNull TextView tvAfnc21,
      @NonNull TextView tvAfnc3, @NonNull TextView tvAfnc32, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.bacffk = bacffk;
    this.back = back;
    this.calender1 = calender1;
    this.calender2 = calender2;
    this.fromDate = fromDate;
    this.fromDateTxt = fromDateTxt;
    this.help = help;
    this.name = name;
    this.parent = parent;
    this.rlBar = rlBar;
    this.rlToolbar = rlToolbar;
    this.selectFrom = selectFrom;
    this.selectTo = selectTo;
    this.tile = tile;
    this.title = title;
    this.toDate = toDate;
    this.toDateTxt = toDateTxt;
    this.tvAc1 = tvAc1;
    this.tvAc2 = tvAc2;
    this.tvAc21 = tvAc21;
    this.tvAc3 = tvAc3;
    this.tvAc32 = tvAc32;
    this.tvAfnc1 = tvAfnc1;
    this.tvAfnc2 = tvAfnc2;
    this.tvAfnc21 = tvAfnc21;
    this.tvAfnc3 = tvAfnc3;
    this.tvAfnc32 = tvAfnc32;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container, so the root gets no layout params from a
   * parent and is not attached.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new tree on each call; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater make layout params from the
    // container without adding the view, so adding happens at most once, below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants; each result is cast to its local
   * variable's type, so a view of the wrong widget class throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every null check breaks out of this block and skips the return at its end, so the code after
    // the block runs only when a lookup fails.
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing ID. Example:
      // without R.id.help, six lookups succeed, the seventh breaks with id equal to R.id.help, and
      // later IDs go unchecked.
      id = R.id.bacffk;
      CircleImageView bacffk = rootView.findViewById(id);
      if (bacffk == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calender_1;
      RelativeLayout calender1 = rootView.findViewById(id);
      if (calender1 == null) {
        break missingId;
      }

      id = R.id.calender_2;
      RelativeLayout calender2 = rootView.findViewById(id);
      if (calender2 == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_txt;
      TextView fromDateTxt = rootView.findViewById(id);
      if (fromDateTxt == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      LinearLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      LinearLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.select_from;
      TextView selectFrom = rootView.findViewById(id);
      if (selectFrom == null) {
        break missingId;
      }

      id = R.id.select_to;
      TextView selectTo = rootView.findViewById(id);
      if (selectTo == null) {
        break missingId;
      }

      id = R.id.tile;
      TextView tile = rootView.findViewById(id);
      if (tile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_txt;
      TextView toDateTxt = rootView.findViewById(id);
      if (toDateTxt == null) {
        break missingId;
      }

      id = R.id.tvAc1;
      TextView tvAc1 = rootView.findViewById(id);
      if (tvAc1 == null) {
        break missingId;
      }

      id = R.id.tvAc2;
      TextView tvAc2 = rootView.findViewById(id);
      if (tvAc2 == null) {
        break missingId;
      }

      id = R.id.tvAc21;
      TextView tvAc21 = rootView.findViewById(id);
      if (tvAc21 == null) {
        break missingId;
      }

      id = R.id.tvAc3;
      TextView tvAc3 = rootView.findViewById(id);
      if (tvAc3 == null) {
        break missingId;
      }

      id = R.id.tvAc32;
      TextView tvAc32 = rootView.findViewById(id);
      if (tvAc32 == null) {
        break missingId;
      }

      id = R.id.tvAfnc1;
      TextView tvAfnc1 = rootView.findViewById(id);
      if (tvAfnc1 == null) {
        break missingId;
      }

      id = R.id.tvAfnc2;
      TextView tvAfnc2 = rootView.findViewById(id);
      if (tvAfnc2 == null) {
        break missingId;
      }

      id = R.id.tvAfnc21;
      TextView tvAfnc21 = rootView.findViewById(id);
      if (tvAfnc21 == null) {
        break missingId;
      }

      id = R.id.tvAfnc3;
      TextView tvAfnc3 = rootView.findViewById(id);
      if (tvAfnc3 == null) {
        break missingId;
      }

      id = R.id.tvAfnc32;
      TextView tvAfnc32 = rootView.findViewById(id);
      if (tvAfnc32 == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only after all 28 lookups found views; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, bacffk, back, calender1, calender2,
          fromDate, fromDateTxt, help, name, parent, rlBar, rlToolbar, selectFrom, selectTo, tile,
          title, toDate, toDateTxt, tvAc1, tvAc2, tvAc21, tvAc3, tvAc32, tvAfnc1, tvAfnc2, tvAfnc21,
          tvAfnc3, tvAfnc32, tvSuccess);
    }
    // Turns the numeric ID into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
