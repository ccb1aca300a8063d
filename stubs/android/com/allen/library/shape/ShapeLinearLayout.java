// Stands in for com.allen.library.shape.ShapeLinearLayout of the ShapeView library, which is not served:
// a LinearLayout that holds a shape builder (the app's own ShapeDrawableBuilder) and draws its
// background through it when the builder is applied to it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import unnamed.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored here; the library's view reads them into its builder.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
