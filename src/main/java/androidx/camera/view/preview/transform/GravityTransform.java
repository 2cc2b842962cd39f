/*
 * Computes top-left offsets that align a child view at a layout's start, centre or end on both
 * axes.
 */
package androidx.camera.view.preview.transform;

import android.graphics.Point;
import android.view.View;

final class GravityTransform {

    private GravityTransform() {

    }

    static Point start() {
        return new Point(0, 0);
    }

    static Point center(View forLayout, View forView) {
        // Integer division truncates, so a 101-pixel gap gives 50.
        int x = (forLayout.getWidth() - forView.getWidth()) / 2;
        int y = (forLayout.getHeight() - forView.getHeight()) / 2;
        return new Point(x, y);
    }

    static Point end(View forLayout, View forView) {
        // The offset is negative when the child is larger than the layout.
        int x = forLayout.getWidth() - forView.getWidth();
        int y = forLayout.getHeight() - forView.getHeight();
        return new Point(x, y);
    }
}
