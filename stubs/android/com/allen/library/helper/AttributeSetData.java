// Stands in for com.allen.library.helper.AttributeSetData of the ShapeView library, which is not
// served: the shape settings read from a shape view's attributes, which the app's
// ShapeDrawableBuilder applies. Unset colours and sizes are -1.
package com.allen.library.helper;

public class AttributeSetData {
    public int shapeType;
    public float cornerRadius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public int solidColor = -1;
    public int strokeColor = -1;
    public int strokeWidth = -1;
    public float dashWidth;
    public float dashGap;
    public boolean stateful;
    public int colorEnabled;
    public int colorPressed;
    public int colorDisabled;
    public int width = -1;
    public int height = -1;
    public int gradientType;
    public int gradientAngle;
    public int gradientRadius;
    public boolean useLevel;
    public float centerX;
    public float centerY;
    public int startColor = -1;
    public int centerColor = -1;
    public int endColor = -1;
}
