package a2;

/**
 * Stand-in for an ads SDK interface that DorviBexChecker implements.
 */
public interface l_2 {
    void c(Object arg);
}
