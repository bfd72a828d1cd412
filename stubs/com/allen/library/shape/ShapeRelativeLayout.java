// Replacement for SuperTextView's ShapeRelativeLayout (the library is not served): a plain RelativeLayout whose ShapeBuilder draws its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.allen.library.helper.ShapeBuilder;

/**
 * Only radius, solid and stroke attributes take effect; the library's other shape attributes are
 * ignored.
 */
public class ShapeRelativeLayout extends RelativeLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.fromAttributes(this, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.fromAttributes(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
