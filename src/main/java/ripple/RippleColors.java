/*
 * Static helper for ripple colours. A non-null list comes back as the same object, and null
 * becomes a single-colour list of fully transparent, which applies to every state.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
    private RippleColors() {
    }

    /**
     * Returns a colour list that a RippleDrawable accepts: the given one, or transparent for null.
     */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
