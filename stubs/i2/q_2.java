package i2;

/**
 * Stand-in for an ads SDK interface whose k() DorviBexChecker.c calls.
 */
public interface q_2 {
    void k();
}
