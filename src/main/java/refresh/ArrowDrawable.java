/*
 * Derives every arrow coordinate from the current width and height, so the same shape scales to
 * any bounds. The fill colour comes from the inherited paint.
 */
package refresh;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

/**
 * Draws a downward arrow filling its bounds in the shared paint. The outline is cached in
 * arrowPath.
 */
public final class ArrowDrawable extends PaintDrawable {
    public int cachedHeight;
    public int cachedWidth;
    public Path arrowPath = new Path();

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // Rebuild the arrow outline only when the bounds have changed
        if (cachedWidth != w || cachedHeight != h) {
            // Sets the shaft width to 30/225 of the width using integer division: a width of 225
            // gives 30, and a width of 100 gives 13.
            int arrowWidth = w * 30 / 225;
            arrowPath.reset();
            // Starts at the tip at bottom centre, runs to the left barb, up the left side of the
            // shaft to the top edge, across, down the right side to the right barb, and closes
            // back at the tip.
            arrowPath.moveTo(w / 2f, h);
            arrowPath.lineTo(0, h / 2f);
            // 0.70710677 is cos 45°, so diff offsets the inner edge of each barb by the shaft
            // width along a 45-degree line.
            float diff = arrowWidth * 0.70710677f;
            arrowPath.lineTo(diff, h / 2f - diff);
            arrowPath.lineTo(w / 2f - arrowWidth / 2f, h - arrowWidth / 0.70710677f - arrowWidth / 2f);
            arrowPath.lineTo(w / 2f - arrowWidth / 2f, 0);
            arrowPath.lineTo(w / 2f + arrowWidth / 2f, 0);
            arrowPath.lineTo(w / 2f + arrowWidth / 2f, h - arrowWidth / 0.70710677f - arrowWidth / 2f);
            arrowPath.lineTo(w - diff, h / 2f - diff);
            arrowPath.lineTo(w, h / 2f);
            arrowPath.close();
            // Both cached sizes start at 0, so zero-sized bounds never build the path and draw it
            // empty.
            cachedWidth = w;
            cachedHeight = h;
        }
        canvas.drawPath(arrowPath, mPaint);
    }
}
