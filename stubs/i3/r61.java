package i3;

/**
 * Stand-in for the ads SDK's byte array reader: position b, limit c.
 */
public final class r61 {
    public final byte[] a;
    public int b;
    public int c;

    public r61(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** Sets the position. */
    public void e(int position) {
        this.b = position;
    }

    /** Reads a big-endian int. */
    public int i() {
        return (n() << 24) | (n() << 16) | (n() << 8) | n();
    }

    /** Reads an unsigned byte. */
    public int n() {
        return this.a[this.b++] & 0xff;
    }

    /** Copies length bytes into target at offset. */
    public void a(byte[] target, int offset, int length) {
        System.arraycopy(this.a, this.b, target, offset, length);
        this.b += length;
    }
}
