// Replacement for SuperTextView's ShapeLinearLayout (the library is not served): a plain LinearLayout whose ShapeBuilder draws its background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

/**
 * Only radius, solid and stroke attributes take effect; the library's other shape attributes are
 * ignored.
 */
public class ShapeLinearLayout extends LinearLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.fromAttributes(this, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.fromAttributes(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
