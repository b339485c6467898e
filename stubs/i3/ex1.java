package i3;

/**
 * Stand-in for an ads SDK interface with one callback.
 */
public interface ex1 {
    void e();
}
