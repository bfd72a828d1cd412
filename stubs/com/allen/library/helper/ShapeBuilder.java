// Replacement for SuperTextView's ShapeBuilder (the library is not served): applies corner radius, solid and stroke colours to a view as a GradientDrawable background.
package com.allen.library.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only a rectangle with one corner radius, a solid colour and a stroke is kept, whereas the
 * library's builder also offers other shape types, per-corner radii and gradients.
 */
public class ShapeBuilder {
    private float cornersRadius;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;

    public ShapeBuilder setShapeCornersRadius(float radius) {
        cornersRadius = radius;
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public float getShapeCornersRadius() {
        return cornersRadius;
    }

    public int getShapeSolidColor() {
        return solidColor;
    }

    public int getShapeStrokeColor() {
        return strokeColor;
    }

    public int getShapeStrokeWidth() {
        return strokeWidth;
    }

    /** Sets the shape as the view's background. */
    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornersRadius);
        drawable.setColor(solidColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /**
     * A builder from the layout attributes shapeCornersRadius, shapeSolidColor, shapeStrokeColor
     * and shapeStrokeWidth, where the app declares them; set on the view when any is given.
     */
    public static ShapeBuilder fromAttributes(View view, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        if (attrs == null) {
            return builder;
        }
        Context context = view.getContext();
        boolean given = false;
        String[] names = {"shapeCornersRadius", "shapeSolidColor", "shapeStrokeColor", "shapeStrokeWidth"};
        for (int i = 0; i < names.length; i++) {
            int id = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id == 0) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                given = true;
                if (i == 0) {
                    builder.cornersRadius = a.getDimension(0, 0f);
                } else if (i == 1) {
                    builder.solidColor = a.getColor(0, 0);
                } else if (i == 2) {
                    builder.strokeColor = a.getColor(0, 0);
                } else {
                    builder.strokeWidth = a.getDimensionPixelSize(0, 0);
                }
            }
            a.recycle();
        }
        if (given) {
            builder.into(view);
        }
        return builder;
    }
}
