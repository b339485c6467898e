package i3;

/**
 * Stand-in for the ads SDK's delegating listener.
 */
public interface zl1 {
    void c(Object object);
}
