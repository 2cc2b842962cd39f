/*
 * Splits a Matrix into per-axis scale, rotation in degrees and a position offset from the view's
 * current x and y.
 */
package androidx.camera.view.preview.transform;

import android.graphics.Matrix;
import android.view.View;

final class CustomTransform {

    private CustomTransform() {
    }

    static Transformation getTransformation(View forView, Matrix matrix) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        // Each scale is the length of its matrix column, so rotation leaves it unchanged: scale 2
        // rotated 90° still yields 2.
        float scaleX = (float) Math.hypot(matrixValues[Matrix.MSCALE_X],
                matrixValues[Matrix.MSKEW_Y]);
        float scaleY = (float) Math.hypot(matrixValues[Matrix.MSKEW_X],
                matrixValues[Matrix.MSCALE_Y]);
        float x = forView.getX() + matrixValues[Matrix.MTRANS_X];
        float y = forView.getY() + matrixValues[Matrix.MTRANS_Y];
        float rotation = getRotationDegrees(matrixValues);
        return new Transformation(scaleX, scaleY, x, y, rotation);
    }

    private static float getRotationDegrees(float[] matrixValues) {
        // Negated so that a 90° rotation (MSKEW_X -1, MSCALE_X 0) returns 90.
        double rads = -Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]);
        return (float) Math.toDegrees(rads);
    }
}
