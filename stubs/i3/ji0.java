package i3;

/**
 * Stand-in for the ads SDK's lock object, made with an int.
 */
public final class ji0 {
    public final int a;

    public ji0(int a) {
        this.a = a;
    }
}
