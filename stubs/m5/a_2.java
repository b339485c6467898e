package m5;

/**
 * Stand-in for the Kotlin runtime's class reference.
 */
public interface a_2 {
}
