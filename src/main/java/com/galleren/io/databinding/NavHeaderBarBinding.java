/*
 * Wraps the views of the nav_header_bar layout in one object with typed, non-null fields, so
 * callers avoid repeated lookups. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by ID and hands them all to the private
 * constructor. Since bind is the only caller of that constructor, an instance exists only when
 * every listed child was found and the root cast to RelativeLayout succeeded.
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

public final class NavHeaderBarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout because
   * bind casts the given root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView icAbout;

  @NonNull
  public final ImageView icAttendance;

  @NonNull
  public final ImageView icExpense;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView icLogout;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icTeam;

  @NonNull
  public final RelativeLayout myprofiledata;

  @NonNull
  public final RelativeLayout navAbout;

  @NonNull
  public final RelativeLayout navAttendance;

  @NonNull
  public final RelativeLayout navExpense;

  @NonNull
  public final RelativeLayout navHelp;

  @NonNull
  public final RelativeLayout navHome;

  @NonNull
  public final RelativeLayout navLogout;

  @NonNull
  public final RelativeLayout navMyTeam;

  @NonNull
  public final RelativeLayout navShare;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtVersion;

  /**
   * A view type from the circleimageview library rather than a platform widget, so bind's lookup
   * for userImage is typed to that class.
   */
  @NonNull
  public final CircleImageView userImage;

  /**
   * Private, so instances come only from bind. It only stores references and does no checks of its
   * own, relying on bind to have rejected every null before the call.
   */
  private NavHeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull ImageView icAbout, @NonNull ImageView icAttendance, @NonNull ImageView icExpense,
      @NonNull ImageView icHelp, @NonNull ImageView icHome, @NonNull ImageView icLogout,
      @NonNull ImageView icShare, @NonNull ImageView icTeam,
      @NonNull RelativeLayout myprofiledata, @NonNull RelativeLayout navAbout,
      @NonNull RelativeLayout navAttendance, @NonNull RelativeLayout navExpense,
      @NonNull RelativeLayout navHelp, @NonNull RelativeLayout navHome,
      @NonNull RelativeLayout navLogout, @NonNull RelativeLayout navMyTeam,
      @NonNull RelativeLayout navShare, @NonNull TextView tvUserPhone, @NonNull TextView tvUsername,
      @NonNull TextView txtVersion, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.footer = footer;
    this.icAbout = icAbout;
    this.icAttendance = icAttendance;
    this.icExpense = icExpense;
    this.icHelp = icHelp;
    this.icHome = icHome;
    this.icLogout = icLogout;
    this.icShare = icShare;
    this.icTeam = icTeam;
    this.myprofiledata = myprofiledata;
    this.navAbout = navAbout;
    this.navAttendance = navAttendance;
    this.navExpense = navExpense;
    this.navHelp = navHelp;
    this.navHome = navHome;
    this.navLogout = navLogout;
    this.navMyTeam = navMyTeam;
    this.navShare = navShare;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
    this.txtVersion = txtVersion;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so callers can add it to a container or
    // hand it to a navigation drawer header.
    return rootView;
  }

  @NonNull
  public static NavHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built without layout params from a parent and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout root itself rather
    // than the parent. When a parent is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.nav_header_bar, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here makes addView throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, bind receives the layout root, so the lookups below search the new tree and
    // not the parent's other children.
    return bind(root);
  }

  @NonNull
  public static NavHeaderBarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so that after a break it still names the view that was
    // missing.
    int id;
    // The labeled block acts as an early exit. Any failed lookup breaks out to the throw below and
    // skips the constructor. Only a pass in which every lookup succeeds reaches the return inside
    // the block.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both footer and
      // ic_help were absent, only footer would be reported.
      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ic_about;
      ImageView icAbout = rootView.findViewById(id);
      if (icAbout == null) {
        break missingId;
      }

      id = R.id.ic_attendance;
      ImageView icAttendance = rootView.findViewById(id);
      if (icAttendance == null) {
        break missingId;
      }

      id = R.id.ic_expense;
      ImageView icExpense = rootView.findViewById(id);
      if (icExpense == null) {
        break missingId;
      }

      id = R.id.ic_help;
      ImageView icHelp = rootView.findViewById(id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.ic_home;
      ImageView icHome = rootView.findViewById(id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.ic_logout;
      ImageView icLogout = rootView.findViewById(id);
      if (icLogout == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = rootView.findViewById(id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.ic_team;
      ImageView icTeam = rootView.findViewById(id);
      if (icTeam == null) {
        break missingId;
      }

      id = R.id.myprofiledata;
      RelativeLayout myprofiledata = rootView.findViewById(id);
      if (myprofiledata == null) {
        break missingId;
      }

      id = R.id.nav_about;
      RelativeLayout navAbout = rootView.findViewById(id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_attendance;
      RelativeLayout navAttendance = rootView.findViewById(id);
      if (navAttendance == null) {
        break missingId;
      }

      id = R.id.nav_expense;
      RelativeLayout navExpense = rootView.findViewById(id);
      if (navExpense == null) {
        break missingId;
      }

      id = R.id.nav_help;
      RelativeLayout navHelp = rootView.findViewById(id);
      if (navHelp == null) {
        break missingId;
      }

      id = R.id.nav_home;
      RelativeLayout navHome = rootView.findViewById(id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_logout;
      RelativeLayout navLogout = rootView.findViewById(id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_my_team;
      RelativeLayout navMyTeam = rootView.findViewById(id);
      if (navMyTeam == null) {
        break missingId;
      }

      id = R.id.nav_share;
      RelativeLayout navShare = rootView.findViewById(id);
      if (navShare == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type ends in a
      // ClassCastException here rather than in the missing-view exception, because every child
      // lookup has already passed.
      return new NavHeaderBarBinding((RelativeLayout) rootView, footer, icAbout, icAttendance,
          icExpense, icHelp, icHome, icLogout, icShare, icTeam, myprofiledata, navAbout,
          navAttendance, navExpense, navHelp, navHome, navLogout, navMyTeam, navShare, tvUserPhone,
          tvUsername, txtVersion, userImage);
    }
    // getResourceName returns the package:type/entry form. For example, a missing footer yields a
    // message ending in com.galleren.io:id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a view the layout lacks as a NullPointerException, so a mismatch between layout and
    // binding fails at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
