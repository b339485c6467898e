package i3;

/**
 * Stand-in for the ads SDK's hidden-string lookup. It decodes nothing: it returns an opaque key
 * made from the id, which names no property that is set here.
 */
public final class dx1 {
    private dx1() {
    }

    public static String a(int id) {
        return "dx1." + id;
    }
}
