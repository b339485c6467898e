package i3;

/**
 * Stand-in for an ads SDK interface that supplies a value.
 */
public interface vr0 {
    Object zza_3();
}
