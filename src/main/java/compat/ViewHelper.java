/*
 * Static helpers that read and write a view's padding through View's relative-padding calls. The
 * set arguments go in start, top, end, bottom order, so the sides follow the layout direction.
 */
package compat;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Padding relative to the layout direction: start and end rather than left and right.
     */
    public static final class Padding {
        private Padding() {
        }

        public static int getStart(View view) {
            return view.getPaddingStart();
        }

        public static int getEnd(View view) {
            return view.getPaddingEnd();
        }

        public static void set(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
