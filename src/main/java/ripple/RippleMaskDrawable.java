/*
 * A drawable that forwards every call to the ShapeBackgroundDrawable held in its MaskState: draw,
 * bounds, state, shape, tint, alpha and colour filter all reach that shape. It keeps no drawing
 * data of its own. Anything else holding the same shape, such as a second wrapper over one
 * MaskState, sees and makes the same changes.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shape.ShapeAppearance;
import shape.ShapeBackgroundDrawable;
import shape.Shapeable;

/**
 * The ripple layer where RippleDrawable is not used: it draws its shape in the ripple colour for
 * the current state, through the shape drawable that its state holds.
 */
public class RippleMaskDrawable extends Drawable implements Shapeable {
    /**
     * Holds the shape through a final reference, so the wrapper always targets the one shape it
     * was built with.
     */
    public static final class MaskState {
        public final ShapeBackgroundDrawable shape;

        public MaskState(ShapeBackgroundDrawable shape) {
            this.shape = shape;
        }
    }

    public final MaskState maskState;

    public RippleMaskDrawable(MaskState maskState) {
        this.maskState = maskState;
    }

    @Override
    public void draw(Canvas canvas) {
        this.maskState.shape.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.maskState.shape.setBounds(bounds);
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so state changes are passed in and the shape can pick its fill and
        // stroke colours for them.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returns the shape's own answer, which is true only when its resolved fill or stroke
        // colour changed for the new state.
        return this.maskState.shape.setState(state);
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearance shapeAppearance) {
        this.maskState.shape.setShapeAppearanceModel(shapeAppearance);
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.maskState.shape.setTintList(tint);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.maskState.shape.setTintMode(tintMode);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter are stored in the shape, and the shape invalidates itself;
        // this wrapper does not call invalidateSelf for them.
        this.maskState.shape.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.maskState.shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // With ShapeBackgroundDrawable's own getOpacity, this is always TRANSLUCENT.
        return this.maskState.shape.getOpacity();
    }
}
