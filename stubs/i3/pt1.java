package i3;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the ads SDK's request to the Play services attestation service, which is not here:
 * nothing ever answers into d. g is the start time.
 */
public final class pt1 {
    public final LinkedBlockingQueue<pu1> d = new LinkedBlockingQueue<>();
    public final long g = System.currentTimeMillis();
    private final kt1 reporter;

    public pt1(Context context, int responseCode, String str, String str2, kt1 reporter) {
        this.reporter = reporter;
    }

    /** Reports the event with the time since start. */
    public void b(int event, long startTime, Exception error) {
        this.reporter.c(event, System.currentTimeMillis() - startTime, error);
    }
}
