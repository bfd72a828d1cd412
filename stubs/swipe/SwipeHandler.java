// Stand-in for the UI library's swipe-back move action interface (QMUI, not served here).
package swipe;

import android.view.View;

import transition.ViewTransitionState;

public interface SwipeHandler {
    float getEdgeFraction(SwipeLayout layout, View child, int edgeType);

    int getViewSwipeDistance(SwipeLayout layout, View child, float velocity, int dragDirection, float minimumRate);

    void applyDragOffset(SwipeLayout layout, ViewTransitionState state, int dragDirection, float dragOffset);
}
