/*
 * Static helper that turns a theme attribute into a colour int for a view.
 */
package color;

import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The colour that the attribute resolves to in the view's theme. Throws IllegalArgumentException
     * when the theme does not set it.
     */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme does not set attribute " + view.getResources().getResourceName(attr));
        }
        // A nonzero resourceId means the attribute pointed at a colour resource, which
        // Context.getColor loads. Otherwise data holds the colour value directly, as it does for
        // an inline colour.
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
