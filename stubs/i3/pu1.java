package i3;

/**
 * Stand-in for the attestation service's answer; k is its kind.
 */
public final class pu1 {
    public final byte[] a;
    public final int k;

    public pu1(byte[] a, int version, int k) {
        this.a = a;
        this.k = k;
    }
}
