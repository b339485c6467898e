package i3;

/**
 * Stand-in for the ads SDK's checked exception of invalid UTF-8; b() gives one.
 */
public class hf2 extends Exception {
    public hf2(String message) {
        super(message);
    }

    public static hf2 b() {
        return new hf2("Protocol message had invalid UTF-8.");
    }
}
