/*
 * Settings live in a ShapeState. onStateChange resolves them into fillColor and
 * currentStrokeColor, and draw reads those two fields. Setters store a value and invalidate, and
 * setTintList also resolves colours at once. draw paints up to three rounded rects over the same
 * bounds: the tinted fill, the icon-tint overlay, then the stroke inset by half its width so it
 * stays inside the bounds.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its shape filled with its tint and stroked with strokeWidth in strokeColor, each in the
 * colour for the drawable's current state. Its content is opaque white, tinted the Drawable way
 * (SRC_IN unless a tint mode is set); with no tint it draws no fill.
 * <p>
 * initContext ties the drawable to the context it is shown in; only then is the icon tint drawn.
 * applyIconTint sets that icon tint: a colour laid over the fill at its own alpha, so 0 lays
 * nothing.
 */
public class ShapeBackgroundDrawable extends Drawable implements Shapeable {
    /**
     * A plain mutable holder. strokeWidth and strokeColor have no setter in this class, so after
     * writing strokeColor, onStateChange must run before draw uses the new colour.
     */
    public static final class ShapeState {
        public ShapeAppearance shapeAppearance;
        public ColorStateList tintList;
        /**
         * With the default SRC_IN, the white content keeps its shape and takes the colour
         * fillColor.
         */
        public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
        public float strokeWidth;
        public ColorStateList strokeColor;
        public Context context;
        public int iconTint;
    }

    /**
     * The field is final, so the state object is never swapped; only its fields change.
     */
    public final ShapeState shapeState = new ShapeState();
    /**
     * The tint and stroke colours for the current state.
     */
    public int fillColor;
    /**
     * Both fields start at 0, which equals Color.TRANSPARENT, so a first onStateChange that
     * resolves transparent reports no change.
     */
    public int currentStrokeColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Null until setColorFilter sets it. When set, it replaces the tint filter on the fill and is
     * also applied to the icon tint and the stroke.
     */
    private ColorFilter colorFilter;
    /**
     * Ranges from 0 to 255 and is scaled into each paint's own alpha in paint.
     */
    private int alpha = 255;

    public ShapeBackgroundDrawable(ShapeAppearance shapeAppearance) {
        this.shapeState.shapeAppearance = shapeAppearance;
    }

    /**
     * draw reads the stored context only in a null check, so any non-null context turns the
     * icon-tint layer on.
     */
    public void initContext(Context context) {
        this.shapeState.context = context;
        invalidateSelf();
    }

    public void applyIconTint(int iconTint) {
        this.shapeState.iconTint = iconTint;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearance shapeAppearance) {
        this.shapeState.shapeAppearance = shapeAppearance;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.shapeState.tintList = tint;
        // Colours are resolved for the current state right away, so fillColor is current without
        // waiting for a state change; invalidation happens only if a colour changed.
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.shapeState.tintMode = tintMode;
        // draw reads the tint mode each time, so invalidating is enough and no colours need
        // resolving again.
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /**
     * Picks the tint and stroke colours for the state, and redraws when either changed.
     */
    @Override
    public boolean onStateChange(int[] state) {
        // For example, a tint list holding only GREEN gives GREEN in every state, and a null list
        // gives TRANSPARENT.
        int fill = colorForState(this.shapeState.tintList, state);
        int stroke = colorForState(this.shapeState.strokeColor, state);
        // Comparing before assigning is what makes the return value true only on a real change.
        boolean changed = fill != this.fillColor || stroke != this.currentStrokeColor;
        this.fillColor = fill;
        this.currentStrokeColor = stroke;
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    private static int colorForState(ColorStateList colors, int[] state) {
        // A state with no matching entry falls back to the default colour. For example, the list
        // RED when pressed and BLUE otherwise gives BLUE for an empty state.
        return colors == null ? Color.TRANSPARENT : colors.getColorForState(state, colors.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius is read on every draw, so setShapeAppearanceModel only needs to invalidate.
        float radius = this.shapeState.shapeAppearance.cornerSize;
        // The stroke step insets the reused rect, so it is reset from the bounds at the start of
        // each draw.
        this.rect.set(getBounds());
        // With no tint list there is no fill layer at all. A transparent fillColor still draws,
        // only with a transparent result.
        if (this.shapeState.tintList != null) {
            // A filter set through setColorFilter takes precedence over the tint, and fillColor is
            // then ignored. For example, fillColor GREEN with MULTIPLY turns the white paint
            // green.
            paint(Paint.Style.FILL, Color.WHITE, this.colorFilter != null ? this.colorFilter
                    : new PorterDuffColorFilter(this.fillColor, this.shapeState.tintMode));
            canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        }
        // A colour with alpha 0 skips this layer. For example, 0x80FF0000 is drawn as
        // half-transparent red over the fill, without the tint filter.
        if (this.shapeState.context != null && Color.alpha(this.shapeState.iconTint) != 0) {
            paint(Paint.Style.FILL, this.shapeState.iconTint, this.colorFilter);
            canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        }
        float width = this.shapeState.strokeWidth;
        // A zero or negative width draws no stroke.
        if (width > 0) {
            paint(Paint.Style.STROKE, this.currentStrokeColor, this.colorFilter);
            this.paint.setStrokeWidth(width);
            // For example, width 5 on bounds 0,0,100,40 strokes the rect from 2.5,2.5 to
            // 97.5,37.5, so the whole line stays inside the bounds.
            this.rect.inset(width / 2, width / 2);
            canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        }
    }

    private void paint(Paint.Style style, int color, ColorFilter filter) {
        this.paint.setStyle(style);
        this.paint.setColor(color);
        // This must follow setColor, which also sets the alpha. For example, colour alpha 128 at
        // drawable alpha 128 gives 128*128/255 = 64.25, which truncates to 64.
        this.paint.setAlpha(Color.alpha(color) * this.alpha / 255);
        this.paint.setColorFilter(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always TRANSLUCENT, whatever the colours are.
        return PixelFormat.TRANSLUCENT;
    }
}
