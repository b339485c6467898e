/*
 * Builds and updates a MaterialButton's background from the shape appearance, tints, stroke,
 * insets and ripple color kept in its public fields. updateBackground makes two shape layers: a
 * tinted one stroked with strokeColor, and a transparent one stroked with the surface color or
 * transparent. It stacks them inside insets and a ripple and installs the result on the button.
 * getShapeDrawable and getStrokeShape find those layers again through layerDrawable, so
 * setShapeAppearance and updateStrokeTint can change them in place. Both getters return null until
 * updateBackground has run once.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;
import com.nortetor.fataawagausiya.R;

import color.ThemeColors;
import compat.ViewHelper;
import ripple.RippleColors;
import ripple.RippleMaskDrawable;
import shape.ShapeAppearance;
import shape.ShapeBackgroundDrawable;
import shape.Shapeable;
import tint.DrawableTint;

public final class ButtonBackgroundHelper {
    /**
     * True on API 22 and lower. There setShapeAppearance rebuilds the whole background instead of
     * reshaping the layers, unless isStateless is set.
     */
    public static final boolean isLegacyApi = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    /**
     * Chooses the RippleDrawable layout in updateBackground and the matching unwrap in
     * getShapeDrawable, so both methods agree on where each layer sits.
     */
    public static final boolean isRippleSupported = true;
    public final MaterialButton button;
    public boolean useSurfaceFill = false;
    /**
     * When set, setInsets moves padding without rebuilding, and setShapeAppearance reshapes the
     * existing layers on every API level.
     */
    public boolean isStateless = false;
    public boolean isOverridden = false;
    public ShapeAppearance shapeAppearance;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int cornerRadius;
    public int iconTint;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public PorterDuff.Mode tintMode;
    public boolean isRippleMasked;
    public Drawable rippleMask;
    /**
     * Holds the RippleDrawable, or the three-layer stack in the other layout; it stays null until
     * updateBackground runs.
     */
    public LayerDrawable layerDrawable;
    public int strokeWidth;
    public boolean isEnabledState = true;

    public ButtonBackgroundHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Stores the shape, then either reshapes the built layers in place or, on legacy API levels
     * without isStateless, rebuilds the whole background.
     */
    public final void setShapeAppearance(ShapeAppearance shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (!isLegacyApi || this.isStateless) {
            // A null layer means no background exists yet; the stored shape then takes effect at
            // the next updateBackground.
            if (this.getShapeDrawable(false) != null) {
                this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (this.getShapeDrawable(true) != null) {
                this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (this.getStrokeShape() != null) {
                this.getStrokeShape().setShapeAppearanceModel(shapeAppearanceModel);
                return;
            }
            return;
        }
        // Padding is saved before the rebuild and restored after it, so installing a new
        // background leaves the button's padding unchanged.
        int paddingStart = ViewHelper.Padding.getStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewHelper.Padding.getEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        this.updateBackground();
        ViewHelper.Padding.set(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void setInsets(int top, int bottom) {
        int paddingStart = ViewHelper.Padding.getStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewHelper.Padding.getEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // Padding moves by each inset's change. For example, insetTop going from 4 to 10 with
        // paddingTop 20 gives paddingTop 20 + 10 - 4 = 26, so content keeps its place relative to
        // the drawn shape.
        int previousTop = this.insetTop;
        int previousBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // A stateless helper keeps its current background, so the new insets reach the drawable
        // only at a later rebuild.
        if (!this.isStateless) {
            updateBackground();
        }
        ViewHelper.Padding.set(this.button, paddingStart, paddingTop + top - previousTop, paddingEnd, paddingBottom + bottom - previousBottom);
    }

    public final void updateBackground() {
        ShapeBackgroundDrawable shapeDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        shapeDrawable.initContext(this.button.getContext());
        DrawableTint.Compat.setTintList(shapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableTint.Compat.setTintMode(shapeDrawable, mode);
        }
        ColorStateList strokeColor = this.strokeColor;
        shapeDrawable.shapeState.strokeWidth = this.strokeWidth;
        shapeDrawable.invalidateSelf();
        ShapeBackgroundDrawable.ShapeState shapeState = shapeDrawable.shapeState;
        if (shapeState.strokeColor != strokeColor) {
            shapeState.strokeColor = strokeColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        ShapeBackgroundDrawable shapeDrawable2 = new ShapeBackgroundDrawable(this.shapeAppearance);
        // The fill is transparent. This layer shows only its stroke, which uses colorSurface
        // when useSurfaceFill is set and transparent otherwise.
        shapeDrawable2.setTint(Color.TRANSPARENT);
        int color = this.useSurfaceFill ? ThemeColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
        shapeDrawable2.shapeState.strokeWidth = this.strokeWidth;
        shapeDrawable2.invalidateSelf();
        ColorStateList surfaceColor = ColorStateList.valueOf(color);
        ShapeBackgroundDrawable.ShapeState shapeState2 = shapeDrawable2.shapeState;
        if (shapeState2.strokeColor != surfaceColor) {
            shapeState2.strokeColor = surfaceColor;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        Drawable background;
        if (isRippleSupported) {
            this.rippleMask = new ShapeBackgroundDrawable(this.shapeAppearance);
            // An opaque white tint makes the mask cover the full shape.
            DrawableTint.Compat.setTint(this.rippleMask, Color.WHITE);
            ColorStateList sanitizedRippleColor = RippleColors.sanitize(this.rippleColor);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable});
            // The RippleDrawable holds two layers: the inset stack at index 0 and the white mask
            // at index 1. getShapeDrawable and getStrokeShape rely on these positions.
            RippleDrawable rippleDrawable = new RippleDrawable(sanitizedRippleColor, new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            background = rippleDrawable;
            this.layerDrawable = rippleDrawable;
        }
        else {
            // In this layout the mask takes the sanitized ripple colors as its tint and sits as a
            // third layer above both shapes, all inside one InsetDrawable.
            this.rippleMask = new RippleMaskDrawable(new RippleMaskDrawable.MaskState(new ShapeBackgroundDrawable(this.shapeAppearance)));
            DrawableTint.Compat.setTintList(this.rippleMask, RippleColors.sanitize(this.rippleColor));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable, this.rippleMask});
            this.layerDrawable = layerDrawable;
            background = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        this.button.setInternalBackground(background);
        // The tinted layer is found again through the new layerDrawable and given the icon tint
        // and the button's current drawable state, so it matches the button without waiting for a
        // state change.
        ShapeBackgroundDrawable shapeDrawable3 = this.getShapeDrawable(false);
        if (shapeDrawable3 != null) {
            shapeDrawable3.applyIconTint(this.iconTint);
            shapeDrawable3.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth, strokeColor and the surface stroke to the existing layers without
     * rebuilding. Before the first updateBackground it does nothing, and it updates the surface
     * layer only when the tinted layer exists.
     */
    public final void updateStrokeTint() {
        ShapeBackgroundDrawable shapeDrawable = getShapeDrawable(false);
        ShapeBackgroundDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            ColorStateList strokeColor = this.strokeColor;
            shapeDrawable.shapeState.strokeWidth = this.strokeWidth;
            shapeDrawable.invalidateSelf();
            ShapeBackgroundDrawable.ShapeState shapeState = shapeDrawable.shapeState;
            if (shapeState.strokeColor != strokeColor) {
                shapeState.strokeColor = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                int color = this.useSurfaceFill ? ThemeColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
                shapeDrawable2.shapeState.strokeWidth = this.strokeWidth;
                shapeDrawable2.invalidateSelf();
                ColorStateList surfaceColor = ColorStateList.valueOf(color);
                ShapeBackgroundDrawable.ShapeState shapeState2 = shapeDrawable2.shapeState;
                if (shapeState2.strokeColor != surfaceColor) {
                    shapeState2.strokeColor = surfaceColor;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }

    /**
     * Returns the ripple mask: layer 1 of the two-layer RippleDrawable, or layer 2 of the
     * three-layer stack. With no background or fewer than two layers it returns null.
     */
    public final Shapeable getStrokeShape() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return (Shapeable) (this.layerDrawable.getNumberOfLayers() > 2 ? 
                this.layerDrawable.getDrawable(2) : 
                this.layerDrawable.getDrawable(1));
    }

    /**
     * isFill true returns layer 0, the transparent-fill layer stroked in the surface color; false
     * returns layer 1, the tinted layer stroked with strokeColor. In the ripple layout the
     * InsetDrawable at index 0 is unwrapped first to reach the inner stack.
     */
    public final ShapeBackgroundDrawable getShapeDrawable(boolean isFill) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (ShapeBackgroundDrawable) (isRippleSupported ? (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()
                : this.layerDrawable)
                .getDrawable(isFill ? 0 : 1);
    }
}
