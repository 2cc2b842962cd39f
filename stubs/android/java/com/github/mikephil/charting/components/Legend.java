// Stand-in for MPAndroidChart's Legend (the library is not served by any registry here): the
// settings the app makes. The stand-in PieChart draws it as one vertical list at the top left
// (the only placement the app asks for); sizes are in dp.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {

    /**
     * Each stub enum holds one constant, while MPAndroidChart's also have HORIZONTAL, CENTER,
     * BOTTOM and RIGHT.
     */
    public enum LegendOrientation { VERTICAL }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { LEFT }

    /**
     * These defaults of VERTICAL and TOP differ from the library's, which are HORIZONTAL and
     * BOTTOM.
     */
    private LegendOrientation orientation = LegendOrientation.VERTICAL;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.TOP;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private boolean drawInside;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private float xOffset = 5f;
    private final float formSize = 8f;
    private final float formToTextSpace = 5f;

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * The size is stored as given, whereas the library clamps it to 6–24 and converts dp to
     * pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }
}
