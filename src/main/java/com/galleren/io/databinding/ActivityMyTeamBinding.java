/*
 * Gives typed access to the views of the activity_my_team layout. A caller either inflates the
 * layout or passes an existing tree to bind, which looks up seven child views by ID. If any is
 * absent, bind stops and throws; otherwise it builds an instance holding the root and every child.
 * So each instance refers to views that were all found in one tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final NestedScrollView notiScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarr;

  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout emptyView, @NonNull NestedScrollView notiScroll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView title, @NonNull LinearLayout toolbarr) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.notiScroll = notiScroll;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.toolbarr = toolbarr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done below instead. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first missing ID is reported. If back is found but
   * empty_view is not, id still holds R.id.empty_view when the block is left.
   */
  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.noti_scroll;
      NestedScrollView notiScroll = rootView.findViewById(id);
      if (notiScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      return new ActivityMyTeamBinding((LinearLayout) rootView, back, emptyView, notiScroll,
          recyclerView, rlToolbar, title, toolbarr);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string. In the case above the
    // message ends in "id/empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
