/*
 * Static pass-throughs that tint a Drawable by calling its own setTint, setTintList and
 * setTintMode. Nothing is stored here; the drawable keeps the tint and decides how it is applied.
 */
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    private DrawableTint() {
    }

    /**
     * Tints any Drawable through its own tint calls.
     */
    public static final class Compat {
        private Compat() {
        }

        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }
    }
}
