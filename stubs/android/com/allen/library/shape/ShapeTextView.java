// Stands in for com.allen.library.shape.ShapeTextView of the ShapeView library, which is not served:
// a AppCompatTextView that holds a shape builder (the app's own ShapeDrawableBuilder) and draws its
// background through it when the builder is applied to it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.ShapeDrawableBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored here; the library's view reads them into its builder.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
