/*
 * Gives typed access to the six required views of the activity_share_and_earn layout, whose root
 * is a RelativeLayout. Either inflate overload builds the tree and passes it to bind, which finds
 * each ID in turn and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

public final class ActivityShareAndEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout lyrBottom;

  /**
   * RelativeLayout here, while the report binding types R.id.rl_toolbar as LinearLayout; each
   * binding follows its own layout.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvShareCode;

  /**
   * Typed Button, so a view with this ID that is not a Button fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final Button txtInviteandern;

  private ActivityShareAndEarnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout lyrBottom, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvEarn,
      @NonNull TextView tvShareCode, @NonNull Button txtInviteandern) {
    this.rootView = rootView;
    this.back = back;
    this.lyrBottom = lyrBottom;
    this.rlToolbar = rlToolbar;
    this.tvEarn = tvEarn;
    this.tvShareCode = tvShareCode;
    this.txtInviteandern = txtInviteandern;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params;
    // attaching, if requested, is done once by addView below.
    View root = inflater.inflate(R.layout.activity_share_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAndEarnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if R.id.tv_earn is absent, back, lyr_bottom and rl_toolbar are found, the fourth
    // lookup breaks with id holding R.id.tv_earn, and tv_share_code is never checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lyr_bottom;
      LinearLayout lyrBottom = rootView.findViewById(id);
      if (lyrBottom == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_share_code;
      TextView tvShareCode = rootView.findViewById(id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.txt_inviteandern;
      Button txtInviteandern = rootView.findViewById(id);
      if (txtInviteandern == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityShareAndEarnBinding((RelativeLayout) rootView, back, lyrBottom, rlToolbar,
          tvEarn, tvShareCode, txtInviteandern);
    }
    // Resolves the ID kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
