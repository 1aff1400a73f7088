/*
 * Binds the activity_notification layout's root and seven child views to final fields, one of
 * which is a swipeable list. Callers get an instance from inflate, which creates the tree and
 * passes it to bind, or call bind directly on a tree they already have. bind checks each ID in
 * turn and throws on the first absent one. A returned instance therefore holds no null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the same object that bind received, cast to
   * LinearLayout.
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
  public final SwipeableRecyclerView notificationRecycle;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClear;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout emptyView, @NonNull NestedScrollView notiScroll,
      @NonNull SwipeableRecyclerView notificationRecycle, @NonNull LinearLayout rlToolbar,
      @NonNull TextView title, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.notiScroll = notiScroll;
    this.notificationRecycle = notificationRecycle;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is added by addView
    // below. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves through the label with id set to the ID just tried. The
    // constructor is reached only when all seven views are found.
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

      // The list must be a SwipeableRecyclerView. The assignment performs no runtime type check,
      // so a different view type under this ID would later surface as ClassCastException.
      id = R.id.notification_recycle;
      SwipeableRecyclerView notificationRecycle = rootView.findViewById(id);
      if (notificationRecycle == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      LinearLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, back, emptyView, notiScroll,
          notificationRecycle, rlToolbar, title, tvClear);
    }
    // For a missing tv_clear, the thrown message ends in "id/tv_clear", the resource name of the
    // last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
