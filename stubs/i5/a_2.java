package i5;

/**
 * Stand-in for the Kotlin runtime's class reference made from a Java class; a() gives that class.
 */
public final class a_2 implements m5.a_2 {
    private final Class<?> jClass;

    public a_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> a() {
        return this.jClass;
    }
}
