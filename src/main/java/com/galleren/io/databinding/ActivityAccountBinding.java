/*
 * Gives typed access to the sixteen required child views of the activity_account layout and to its
 * RelativeLayout root. Both inflate overloads create the tree and pass it to bind. bind checks
 * each id in a fixed order, throws on the first one not found, and otherwise builds a single
 * immutable holder. getRoot hands back that root for attaching or display.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final RelativeLayout attendance;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changeProfile;

  @NonNull
  public final RelativeLayout expense;

  @NonNull
  public final RelativeLayout help;

  /**
   * The field's type comes from the circleimageview library, so the layout's image_user element
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout inviteRl;

  /**
   * Unlike most targets here, logout is a CardView; changing its element type in the layout breaks
   * the typed lookup in bind.
   */
  @NonNull
  public final CardView logout;

  @NonNull
  public final RelativeLayout myProfile;

  @NonNull
  public final RelativeLayout myProfrtfhtdtjhtheile;

  @NonNull
  public final RelativeLayout myTeam;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarr;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind can create an instance, and only once all sixteen views are non-null.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aboutRl,
      @NonNull RelativeLayout attendance, @NonNull ImageView back, @NonNull TextView changeProfile,
      @NonNull RelativeLayout expense, @NonNull RelativeLayout help,
      @NonNull CircleImageView imageUser, @NonNull RelativeLayout inviteRl,
      @NonNull CardView logout, @NonNull RelativeLayout myProfile,
      @NonNull RelativeLayout myProfrtfhtdtjhtheile, @NonNull RelativeLayout myTeam,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView title, @NonNull LinearLayout toolbarr,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutRl = aboutRl;
    this.attendance = attendance;
    this.back = back;
    this.changeProfile = changeProfile;
    this.expense = expense;
    this.help = help;
    this.imageUser = imageUser;
    this.inviteRl = inviteRl;
    this.logout = logout;
    this.myProfile = myProfile;
    this.myProfrtfhtdtjhtheile = myProfrtfhtdtjhtheile;
    this.myTeam = myTeam;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.toolbarr = toolbarr;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout's own root rather than the parent.
    // parent is only added to when attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id, about_rl through user_name. If both help and title
    // are missing, help is checked first, so the exception names help.
    missingId: {
      id = R.id.about_rl;
      RelativeLayout aboutRl = rootView.findViewById(id);
      if (aboutRl == null) {
        break missingId;
      }

      id = R.id.attendance;
      RelativeLayout attendance = rootView.findViewById(id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_profile;
      TextView changeProfile = rootView.findViewById(id);
      if (changeProfile == null) {
        break missingId;
      }

      id = R.id.expense;
      RelativeLayout expense = rootView.findViewById(id);
      if (expense == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.invite_rl;
      RelativeLayout inviteRl = rootView.findViewById(id);
      if (inviteRl == null) {
        break missingId;
      }

      id = R.id.logout;
      CardView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_profile;
      RelativeLayout myProfile = rootView.findViewById(id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.my_profrtfhtdtjhtheile;
      RelativeLayout myProfrtfhtdtjhtheile = rootView.findViewById(id);
      if (myProfrtfhtdtjhtheile == null) {
        break missingId;
      }

      id = R.id.my_team;
      RelativeLayout myTeam = rootView.findViewById(id);
      if (myTeam == null) {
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

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the activity_account root to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityAccountBinding((RelativeLayout) rootView, aboutRl, attendance, back,
          changeProfile, expense, help, imageUser, inviteRl, logout, myProfile,
          myProfrtfhtdtjhtheile, myTeam, rlToolbar, title, toolbarr, userName);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view, such as the full resource name of user_name when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
