// Replacement for SuperTextView's ShapeFrameLayout (the library is not served): a plain FrameLayout whose ShapeBuilder draws its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

/**
 * Only radius, solid and stroke attributes take effect; the library's other shape attributes are
 * ignored.
 */
public class ShapeFrameLayout extends FrameLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.fromAttributes(this, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.fromAttributes(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
