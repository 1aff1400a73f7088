// Stand-in for the swipeable RecyclerView library (com.tsuryo:swipeablerv), which no registry
// serves: a RecyclerView whose rows can be swiped left or right, each swipe reported to the
// listener with the row's position.
package com.tsuryo.swipeablerv;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeableRecyclerView extends RecyclerView {
  private SwipeLeftRightCallback.Listener listener;

  public SwipeableRecyclerView(Context context) {
    this(context, null);
  }

  public SwipeableRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This only detects swipes: unlike the library, it draws no background colour, icon or text
    // behind a swiped row and reads nothing from attrs.
    new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
      @Override
      public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder,
          @NonNull ViewHolder target) {
        return false;
      }

      @Override
      public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        onSwipe(viewHolder.getAdapterPosition(), direction);
      }
    }).attachToRecyclerView(this);
  }

  public void setListener(SwipeLeftRightCallback.Listener listener) {
    this.listener = listener;
  }

  /** Reports a swipe of the row at position in direction (ItemTouchHelper.LEFT or RIGHT). */
  public void onSwipe(int position, int direction) {
    if (listener == null || position == NO_POSITION) return;
    if (direction == ItemTouchHelper.LEFT) listener.onSwipedLeft(position);
    else listener.onSwipedRight(position);
  }
}
