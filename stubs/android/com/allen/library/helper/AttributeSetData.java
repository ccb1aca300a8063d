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

    public float strokeAlpha;
    public float paddingLeft, paddingTop, paddingRight, paddingBottom;

    public int strokeColor() { return strokeColor; }
    public float strokeAlpha() { return strokeAlpha; }
    public float paddingLeft() { return paddingLeft; }
    public float paddingTop() { return paddingTop; }
    public float paddingRight() { return paddingRight; }
    public float paddingBottom() { return paddingBottom; }
    public float radius() { return cornerRadius; }
    public float topLeftRadius() { return topLeftRadius; }
    public float topRightRadius() { return topRightRadius; }
    public float bottomLeftRadius() { return bottomLeftRadius; }
    public float bottomRightRadius() { return bottomRightRadius; }
}
