/*
 * Drives ConnectionSupervisor on the main looper, whose clock the tests advance by hand, while the
 * shadow application answers every bind for one component with one binder. The tests check that
 * one key gets one platform binding shared by its listeners, that the same listener cannot join a
 * key twice, that a missing callback becomes a disconnect after bindTimeoutMs, that a refused bind
 * ends unbound with no timer, and that the last unbind only releases the binding after
 * unbindDelayMs. Each timed step is checked one millisecond before its deadline and again at it.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ConnectionSupervisorTest {
    /**
     * Records callbacks in order: a connect adds the component and then the binder, and a
     * disconnect adds one string, so a single list comparison checks both order and content.
     */
    static final class Listener implements ClientServiceConnection {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            events.add(name);
            events.add(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            events.add("disconnected " + name.flattenToString());
        }
    }

    private final ComponentName component = new ComponentName("com.example.service", "com.example.service.Bound");
    private final IBinder binder = new Binder();
    private final ConnectionKey key = new ConnectionKey("com.example.BIND", "com.example.service");
    private ShadowApplication application;
    private ConnectionSupervisor supervisor;

    @Before
    public void setUp() {
        application = shadowOf(RuntimeEnvironment.getApplication());
        // Every bindService in the app now connects to this component with this binder, so these
        // are exactly what a connected listener should receive.
        application.setComponentNameAndServiceForBindService(component, binder);
        // The supervisor is given the main looper, the same one the tests advance, so its delayed
        // steps run only when a test idles that looper.
        supervisor = new ConnectionSupervisor(RuntimeEnvironment.getApplication(), Looper.getMainLooper());
    }

    /**
     * Runs every main-looper task that falls due within the next ms milliseconds of simulated
     * time, and nothing later.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void newKeyBindsOnceAndConnectsTheListener() {
        Listener listener = new Listener();
        assertTrue(supervisor.bind(key, listener, "test", null));
        // The shadow delivers onServiceConnected through the main looper, so the listener hears
        // nothing until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, application.getBoundServiceConnections().size());
        assertEquals(List.of(component, binder), listener.events);
        // State 1 is what the supervisor holds once connected; the other tests expect 2 after a
        // timeout, a refused bind and a final unbind.
        assertEquals(1, supervisor.connectionStates.get(key).state);
    }

    @Test
    public void secondListenerSharesTheConnectionAndTheSameListenerTwiceThrows() {
        Listener first = new Listener();
        supervisor.bind(key, first, "test", null);
        shadowOf(Looper.getMainLooper()).idle();
        Listener second = new Listener();
        // An equal but separate key finds the same entry, so connectionStates is looked up by
        // value; the second listener is told of the connection at once, with no idle, from the
        // binder already held.
        assertTrue(supervisor.bind(new ConnectionKey("com.example.BIND", "com.example.service"), second, "test", null));
        assertEquals(List.of(component, binder), second.events);
        assertEquals(1, application.getBoundServiceConnections().size());
        try {
            supervisor.bind(key, second, "test", null);
            fail();
        } catch (IllegalStateException expected) {
            // The error message ends with the key's toString, so the failing key can be read from
            // it.
            assertTrue(expected.getMessage().endsWith(key.toString()));
        }
    }

    @Test
    public void noCallbackWithinTheTimeoutReportsDisconnected() {
        List<Runnable> heldCallbacks = new ArrayList<>();
        Listener listener = new Listener();
        // Runnables passed to this consumer are only collected and never run; while they are held
        // the test expects no connect, so only the timeout can reach the listener.
        assertTrue(supervisor.bind(key, listener, "test", heldCallbacks::add));
        idleFor(supervisor.bindTimeoutMs - 1);
        assertTrue(listener.events.isEmpty());
        idleFor(1);
        // The disconnect names a component built from the key's package and the class "unknown";
        // flattenToString joins the two with a slash.
        assertEquals(List.of("disconnected com.example.service/unknown"), listener.events);
        ConnectionState state = supervisor.connectionStates.get(key);
        assertEquals(2, state.state);
        assertNull(state.binder);
    }

    @Test
    public void refusedBindGoesBackToUnboundWithoutATimeout() {
        // From here the shadow's bindService returns false for this action.
        application.declareActionUnbindable(key.action);
        Listener listener = new Listener();
        assertFalse(supervisor.bind(key, listener, "test", null));
        assertEquals(2, supervisor.connectionStates.get(key).state);
        // Waiting the full timeout brings no callback, so a refused bind leaves nothing pending.
        idleFor(supervisor.bindTimeoutMs);
        assertTrue(listener.events.isEmpty());
    }

    @Test
    public void lastListenerLeavingUnbindsAfterTheDelayUnlessAnotherJoins() {
        Listener listener = new Listener();
        supervisor.bind(key, listener, "test", null);
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionState state = supervisor.connectionStates.get(key);

        supervisor.unbind(key, listener);
        // Halfway through the delay another listener joins, which must cancel the pending unbind;
        // the next full wait then finds the same state object and no unbound connection.
        idleFor(supervisor.unbindDelayMs / 2);
        Listener joining = new Listener();
        supervisor.bind(key, joining, "test", null);
        idleFor(supervisor.unbindDelayMs);
        assertSame(state, supervisor.connectionStates.get(key));
        assertTrue(application.getUnboundServiceConnections().isEmpty());

        supervisor.unbind(key, joining);
        idleFor(supervisor.unbindDelayMs - 1);
        assertSame(state, supervisor.connectionStates.get(key));
        idleFor(1);
        assertNull(supervisor.connectionStates.get(key));
        // The ConnectionState itself is the ServiceConnection handed to the platform, since that
        // is what the shadow records as unbound; it is also removed from connectionStates and
        // marked unbound.
        assertEquals(List.of(state), application.getUnboundServiceConnections());
        assertFalse(state.bound);
        assertEquals(2, state.state);
    }
}
