/*
 * Holds a static null check. The private constructor keeps the class from being instantiated.
 */
package app.connection;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws NullPointerException on null, else returns the reference.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
