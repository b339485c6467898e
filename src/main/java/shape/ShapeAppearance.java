/*
 * An immutable value with one field; draw uses cornerSize as both the x and y radius of every
 * rounded rect.
 */
package shape;

/**
 * The shape a background and its mask draw: a rectangle with rounded corners.
 */
public final class ShapeAppearance {
    /**
     * Corner radius in pixels.
     */
    public final float cornerSize;

    public ShapeAppearance(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
