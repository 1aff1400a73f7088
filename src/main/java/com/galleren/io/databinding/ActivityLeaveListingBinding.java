/*
 * Binds the views of the leave listing layout to typed fields, so callers reach them without their
 * own lookups. Both inflate methods build the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order, then either returns a filled instance or throws, naming
 * the first id it could not find. An instance only holds references set once in the constructor,
 * and getRoot returns the same top view that bind was given.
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

public final class ActivityLeaveListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView leaveAdd;

  @NonNull
  public final NestedScrollView notiScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and by then every child has been found.
   */
  private ActivityLeaveListingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout emptyView, @NonNull ImageView leaveAdd,
      @NonNull NestedScrollView notiScroll, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.leaveAdd = leaveAdd;
    this.notiScroll = notiScroll;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and addView
    // below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveListingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.leave_add;
      ImageView leaveAdd = (ImageView) rootView.findViewById(id);
      if (leaveAdd == null) {
        break missingId;
      }

      id = R.id.noti_scroll;
      NestedScrollView notiScroll = (NestedScrollView) rootView.findViewById(id);
      if (notiScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLeaveListingBinding((LinearLayout) rootView, back, emptyView, leaveAdd,
          notiScroll, recyclerView, title, toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // recyclerView is absent, the message ends with the resource name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
