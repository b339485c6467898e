/*
 * Robolectric tests for ButtonBackgroundHelper on a MaterialButton in an About activity. setUp
 * gives every test insets 1, 2, 3, 4, stroke width 5, a stroke list that is RED when pressed and
 * BLUE otherwise, and a GREEN background tint. The tests check the layers updateBackground builds
 * and that later changes reuse those drawables. They also check what each shape layer draws.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.nortetor.fataawagausiya.About;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shape.ShapeAppearance;
import shape.ShapeBackgroundDrawable;

@RunWith(RobolectricTestRunner.class)
public class ButtonBackgroundHelperTest {
    /**
     * The stroke colour expected on the fill layer whenever useSurfaceFill is true.
     */
    private static final int SURFACE = 0xFFFAFAFA;
    /**
     * A state list uses the first entry that fits, so pressed gives RED and every other state
     * falls to the empty entry, BLUE.
     */
    private final ColorStateList stroke = new ColorStateList(
            new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{Color.RED, Color.BLUE});
    private MaterialButton button;
    private ButtonBackgroundHelper helper;

    @Before
    public void setUp() {
        button = new MaterialButton(Robolectric.buildActivity(About.class).setup().get());
        helper = new ButtonBackgroundHelper(button, new ShapeAppearance(4f));
        // The four inset values are all different, so the padding read back shows which side
        // landed where.
        helper.insetLeft = 1;
        helper.insetTop = 2;
        helper.insetRight = 3;
        helper.insetBottom = 4;
        helper.strokeWidth = 5;
        helper.strokeColor = stroke;
        helper.backgroundTint = ColorStateList.valueOf(Color.GREEN);
    }

    /**
     * Checks the stored width and the colour last resolved for the drawable's state, not what was
     * actually drawn.
     */
    private static void assertStroke(ShapeBackgroundDrawable drawable, float width, int color) {
        assertEquals(width, drawable.shapeState.strokeWidth, 0f);
        assertEquals(color, drawable.currentStrokeColor);
    }

    @Test
    public void updateBackgroundBuildsARippleOverTheInsetShapeLayers() {
        helper.useSurfaceFill = true;
        helper.updateBackground();
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        // Expected layer tree: the ripple's first layer is the inset, which wraps a two-layer
        // LayerDrawable with the fill shape at index 0 and the stroked shape above it at index 1.
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        Rect insets = new Rect();
        // An InsetDrawable reports its insets as padding, so this reads back left, top, right and
        // bottom.
        inset.getPadding(insets);
        assertEquals(new Rect(1, 2, 3, 4), insets);
        ShapeBackgroundDrawable fill = helper.getShapeDrawable(true);
        ShapeBackgroundDrawable stroked = helper.getShapeDrawable(false);
        assertSame(((LayerDrawable) inset.getDrawable()).getDrawable(0), fill);
        assertSame(((LayerDrawable) inset.getDrawable()).getDrawable(1), stroked);
        assertEquals(Color.GREEN, stroked.fillColor);
        assertStroke(stroked, 5f, Color.BLUE);
        assertEquals(Color.TRANSPARENT, fill.fillColor);
        assertStroke(fill, 5f, SURFACE);

        // Rebuilding with useSurfaceFill off turns the fill layer's stroke transparent while its
        // width stays 5.
        helper.useSurfaceFill = false;
        helper.updateBackground();
        assertStroke(helper.getShapeDrawable(true), 5f, Color.TRANSPARENT);
    }

    @Test
    public void updateStrokeTintChangesTheStrokeInPlaceAndFollowsState() {
        // Before any build, updateStrokeTint must leave the theme background in place and create
        // no shape.
        Drawable themeBackground = button.getBackground();
        helper.updateStrokeTint();
        assertSame(themeBackground, button.getBackground());
        assertNull(helper.getShapeDrawable(false));

        helper.updateBackground();
        ShapeBackgroundDrawable stroked = helper.getShapeDrawable(false);
        helper.strokeWidth = 7;
        helper.strokeColor = ColorStateList.valueOf(Color.MAGENTA);
        helper.useSurfaceFill = true;
        helper.updateStrokeTint();
        assertSame(stroked, helper.getShapeDrawable(false));
        assertStroke(stroked, 7f, Color.MAGENTA);
        assertStroke(helper.getShapeDrawable(true), 7f, SURFACE);

        helper.strokeColor = stroke;
        helper.updateStrokeTint();
        // Pressing changes the button's drawable state, which must reach the stroked shape and
        // resolve its colour again: RED while pressed, BLUE once released.
        button.setPressed(true);
        assertEquals(Color.RED, stroked.currentStrokeColor);
        button.setPressed(false);
        assertEquals(Color.BLUE, stroked.currentStrokeColor);
    }

    @Test
    public void setInsetsRebuildsAndShiftsThePadding() {
        // Worked numbers: top padding 12 minus the old insetTop 6 plus the new 10 gives 16, and
        // bottom padding 20 minus the old 4 plus the new 1 gives 17.
        helper.insetTop = 6;
        button.setPaddingRelative(8, 12, 9, 20);
        helper.setInsets(10, 1);
        assertEquals(16, button.getPaddingTop());
        assertEquals(17, button.getPaddingBottom());
        assertEquals(8, button.getPaddingStart());
        Rect insets = new Rect();
        ((RippleDrawable) button.getBackground()).getDrawable(0).getPadding(insets);
        // Only top and bottom change; left 1 and right 3 keep their values from setUp.
        assertEquals(new Rect(1, 10, 3, 1), insets);
    }

    @Test
    public void setShapeAppearanceReshapesInPlaceAndKeepsPadding() {
        helper.updateBackground();
        button.setPaddingRelative(8, 12, 9, 20);
        ShapeBackgroundDrawable fill = helper.getShapeDrawable(true);
        ShapeBackgroundDrawable stroked = helper.getShapeDrawable(false);
        ShapeAppearance rounder = new ShapeAppearance(12f);
        helper.setShapeAppearance(rounder);
        assertSame(fill, helper.getShapeDrawable(true));
        assertSame(stroked, helper.getShapeDrawable(false));
        assertSame(rounder, fill.shapeState.shapeAppearance);
        assertSame(rounder, stroked.shapeState.shapeAppearance);
        assertSame(rounder, ((ShapeBackgroundDrawable) helper.rippleMask).shapeState.shapeAppearance);
        // The padding stays at the 12 and 20 set earlier, unlike setInsets, which shifts it.
        assertEquals(12, button.getPaddingTop());
        assertEquals(20, button.getPaddingBottom());
    }

    static final class RecordingCanvas extends Canvas {
        final List<String> calls = new ArrayList<>();

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            // Each drawRoundRect call is recorded as a string of style, hex colour, stroke width,
            // filter, rect and x radius, so order and paint settings can be compared.
            calls.add(paint.getStyle() + " " + Integer.toHexString(paint.getColor()) + " " + paint.getStrokeWidth()
                    + " " + paint.getColorFilter() + " " + rect.toShortString() + " " + rx);
        }
    }

    private static List<String> draw(ShapeBackgroundDrawable drawable) {
        RecordingCanvas canvas = new RecordingCanvas();
        drawable.setBounds(0, 0, 100, 40);
        drawable.draw(canvas);
        return canvas.calls;
    }

    @Test
    public void shapeLayersDrawFillIconTintAndStroke() {
        // Expected on the stroked layer: white through a GREEN MULTIPLY filter, then the icon tint
        // with no filter, then a blue stroke of width 5 inset by 2.5, all with radius 4.
        helper.useSurfaceFill = true;
        helper.iconTint = 0x80FF0000;
        helper.tintMode = PorterDuff.Mode.MULTIPLY;
        helper.updateBackground();
        PorterDuffColorFilter green = new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        assertEquals(List.of(
                "FILL ffffffff 0.0 " + green + " [0.0,0.0][100.0,40.0] 4.0",
                "FILL 80ff0000 0.0 null [0.0,0.0][100.0,40.0] 4.0",
                "STROKE ff0000ff 5.0 null [2.5,2.5][97.5,37.5] 4.0"), draw(helper.getShapeDrawable(false)));
        // The fill layer uses a transparent tint with SRC_IN and draws no icon-tint layer, even
        // though iconTint is set.
        PorterDuffColorFilter clear = new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        assertEquals(List.of(
                "FILL ffffffff 0.0 " + clear + " [0.0,0.0][100.0,40.0] 4.0",
                "STROKE fffafafa 5.0 null [2.5,2.5][97.5,37.5] 4.0"), draw(helper.getShapeDrawable(true)));
    }

    @Test
    public void strokeShapeIsTheRippleMaskOnceBuilt() {
        // getStrokeShape is null before any build; afterwards it returns the object that sits
        // under the ripple's mask layer id.
        assertNull(helper.getStrokeShape());
        helper.updateBackground();
        assertSame(helper.rippleMask, helper.getStrokeShape());
        assertSame(helper.rippleMask, ((RippleDrawable) button.getBackground()).findDrawableByLayerId(android.R.id.mask));
    }
}
