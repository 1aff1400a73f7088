// Stand-in for the swipeable RecyclerView library (com.tsuryo:swipeablerv), which no registry
// serves: the listener that SwipeableRecyclerView reports a swiped row to, by its position.
package com.tsuryo.swipeablerv;

public final class SwipeLeftRightCallback {
  private SwipeLeftRightCallback() {}

  public interface Listener {
    void onSwipedLeft(int position);

    void onSwipedRight(int position);
  }
}
