/*
 * Lets callers reshape a background or a ripple mask without knowing its class.
 */
package shape;

/**
 * A drawable whose shape can be changed in place.
 */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearance shapeAppearance);
}
