package a2;

/**
 * Stand-in for the ads SDK's ad request, built from its builder a_2. No ad server is here.
 */
public class e_2 {
    public e_2(a_2 builder) {
    }

    /**
     * Stand-in for the request's builder.
     */
    public static class a_2 {
    }
}
