// Stand-in for the UI library's view offset holder (QMUI, not served here): the offsets a view is moved by.
package transition;

public class ViewTransitionState {
    public int offsetX;
    public int offsetY;

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
