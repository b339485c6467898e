package a2;

/**
 * Stand-in for the ads SDK's banner size; l is the size the app asks for.
 */
public final class f_2 {
    public static final f_2 l = new f_2();
}
