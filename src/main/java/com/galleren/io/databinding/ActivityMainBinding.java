/*
 * Binds the main screen, whose root is a DrawerLayout, to twenty-two typed fields. Twenty-one of
 * them are found by id, while drawerLayout is simply the root itself. The inflate methods create
 * the tree and pass its root to bind. bind walks the ids in a fixed order and throws, naming the
 * first one missing. The root is therefore reachable twice, through getRoot and through
 * drawerLayout, and both return the same object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.galleren.io.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same instance as drawerLayout. Both come from the single view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bottomnav;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final LinearLayout date;

  /**
   * Not looked up by id. bind assigns the root here, so drawerLayout == getRoot() always holds.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final LinearLayout liAccount;

  @NonNull
  public final LinearLayout liAttendance;

  @NonNull
  public final LinearLayout liExpense;

  @NonNull
  public final LinearLayout liExpense1;

  @NonNull
  public final LinearLayout liLeave;

  @NonNull
  public final LinearLayout llHome;

  /**
   * R.id.menu names a MaterialCardView in this layout. The cast in bind throws ClassCastException
   * if the layout gives that id a different view type, even though the lookup itself succeeds.
   */
  @NonNull
  public final MaterialCardView menu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ImageView notificaton;

  @NonNull
  public final RelativeLayout punchIn;

  @NonNull
  public final LinearLayout punchLl;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView txtPunch;

  @NonNull
  public final LinearLayout view;

  /**
   * rootView and drawerLayout receive the same object, since bind passes the root for both.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout bottomnav,
      @NonNull RelativeLayout container, @NonNull TextView currentDate, @NonNull LinearLayout date,
      @NonNull DrawerLayout drawerLayout, @NonNull CircleImageView imageUser,
      @NonNull LinearLayout liAccount, @NonNull LinearLayout liAttendance,
      @NonNull LinearLayout liExpense, @NonNull LinearLayout liExpense1,
      @NonNull LinearLayout liLeave, @NonNull LinearLayout llHome, @NonNull MaterialCardView menu,
      @NonNull NavigationView navView, @NonNull RelativeLayout notificationLayout,
      @NonNull ImageView notificaton, @NonNull RelativeLayout punchIn,
      @NonNull LinearLayout punchLl, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvNotification, @NonNull TextView txtPunch, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.bottomnav = bottomnav;
    this.container = container;
    this.currentDate = currentDate;
    this.date = date;
    this.drawerLayout = drawerLayout;
    this.imageUser = imageUser;
    this.liAccount = liAccount;
    this.liAttendance = liAttendance;
    this.liExpense = liExpense;
    this.liExpense1 = liExpense1;
    this.liLeave = liLeave;
    this.llHome = llHome;
    this.menu = menu;
    this.navView = navView;
    this.notificationLayout = notificationLayout;
    this.notificaton = notificaton;
    this.punchIn = punchIn;
    this.punchLl = punchLl;
    this.rlToolbar = rlToolbar;
    this.tvNotification = tvNotification;
    this.txtPunch = txtPunch;
    this.view = view;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the drawer root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked. With attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // A break from any step skips straight to building the error, using whatever id the step
    // stored last.
    missingId: {
      id = R.id.bottomnav;
      RelativeLayout bottomnav = (RelativeLayout) rootView.findViewById(id);
      if (bottomnav == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = (TextView) rootView.findViewById(id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = (LinearLayout) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // No lookup happens, so id keeps R.id.date from the step before. The next step overwrites
      // it, so it is never reported for this field. A root that is not a DrawerLayout throws
      // ClassCastException here, before the remaining seventeen lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_user;
      CircleImageView imageUser = (CircleImageView) rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.li_account;
      LinearLayout liAccount = (LinearLayout) rootView.findViewById(id);
      if (liAccount == null) {
        break missingId;
      }

      id = R.id.li_attendance;
      LinearLayout liAttendance = (LinearLayout) rootView.findViewById(id);
      if (liAttendance == null) {
        break missingId;
      }

      id = R.id.li_expense;
      LinearLayout liExpense = (LinearLayout) rootView.findViewById(id);
      if (liExpense == null) {
        break missingId;
      }

      id = R.id.li_expense1;
      LinearLayout liExpense1 = (LinearLayout) rootView.findViewById(id);
      if (liExpense1 == null) {
        break missingId;
      }

      id = R.id.li_leave;
      LinearLayout liLeave = (LinearLayout) rootView.findViewById(id);
      if (liLeave == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = (LinearLayout) rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.menu;
      MaterialCardView menu = (MaterialCardView) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = (RelativeLayout) rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificaton;
      ImageView notificaton = (ImageView) rootView.findViewById(id);
      if (notificaton == null) {
        break missingId;
      }

      id = R.id.punch_in;
      RelativeLayout punchIn = (RelativeLayout) rootView.findViewById(id);
      if (punchIn == null) {
        break missingId;
      }

      id = R.id.punch_ll;
      LinearLayout punchLl = (LinearLayout) rootView.findViewById(id);
      if (punchLl == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = (TextView) rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.txt_punch;
      TextView txtPunch = (TextView) rootView.findViewById(id);
      if (txtPunch == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-one ids resolved.
      id = R.id.view;
      LinearLayout view = (LinearLayout) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. The earlier cast to drawerLayout already
      // guarantees that this one succeeds.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomnav, container, currentDate,
          date, drawerLayout, imageUser, liAccount, liAttendance, liExpense, liExpense1, liLeave,
          llHome, menu, navView, notificationLayout, notificaton, punchIn, punchLl, rlToolbar,
          tvNotification, txtPunch, view);
    }
    // Example: if the first four views exist but image_user does not, id is R.id.image_user and
    // the message ends in id/image_user, never id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
