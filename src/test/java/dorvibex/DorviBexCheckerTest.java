/*
 * Exercises DorviBexChecker's static helpers one at a time: decoding three- and four-byte UTF-8,
 * reading a PCR from a transport-stream packet, choosing an architecture code from a native
 * library's ELF header or from Build's ABIs, waiting for a response that never comes, mapping
 * Kotlin classes to boxed Java classes, null-safe equality, listener dispatch that logs what it
 * throws, and building a KeyFactory. Reporter subclasses kt1 to record events as strings, so each
 * test compares the exact sequence reported.
 */
package dorvibex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import i3.hf2;
import i3.kt1;
import i3.pu1;
import i3.r61;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DorviBexCheckerTest {
    /**
     * b records "event message" while c records only the event number, which is how the expected
     * lists are written.
     */
    static final class Reporter extends kt1 {
        final List<String> events = new ArrayList<>();

        @Override
        public void b(String message, int event) {
            events.add(event + " " + message);
        }

        @Override
        public void c(int event, long durationMs, Exception error) {
            events.add(String.valueOf(event));
        }
    }

    @Test
    public void utf8SequencesDecodeAndBadOnesThrow() throws hf2 {
        char[] chars = new char[2];
        // E2 82 AC decodes as 0x2 << 12 | 0x02 << 6 | 0x2C = 0x20AC; the four-byte case gives
        // U+1F600, written as the surrogate pair D83D DE00.
        DorviBexChecker.decodeThreeByteUtf8((byte) 0xE2, (byte) 0x82, (byte) 0xAC, chars, 0);
        assertEquals('\u20AC', chars[0]);
        DorviBexChecker.decodeFourByteUtf8((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 0);
        assertArrayEquals(new char[]{'\uD83D', '\uDE00'}, chars);
        // Rejected three-byte forms: a continuation byte not of the form 10xxxxxx, an overlong E0
        // lead with a second byte below A0, and ED A0, which would encode a surrogate.
        byte[][] badThree = {{(byte) 0xE2, 0x41, (byte) 0xAC}, {(byte) 0xE2, (byte) 0x82, 0x41},
                {(byte) 0xE0, (byte) 0x82, (byte) 0xAC}, {(byte) 0xED, (byte) 0xA0, (byte) 0x80}};
        for (byte[] b : badThree) {
            try {
                DorviBexChecker.decodeThreeByteUtf8(b[0], b[1], b[2], chars, 0);
                fail();
            } catch (hf2 expected) {
            }
        }
        // Rejected four-byte forms: an overlong F0 8F, F4 90, which lies above U+10FFFF, and a bad
        // continuation byte.
        byte[][] badFour = {{(byte) 0xF0, (byte) 0x8F, (byte) 0x98, (byte) 0x80},
                {(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}, {(byte) 0xF0, (byte) 0x9F, 0x41, (byte) 0x80}};
        for (byte[] b : badFour) {
            try {
                DorviBexChecker.decodeFourByteUtf8(b[0], b[1], b[2], b[3], chars, 0);
                fail();
            } catch (hf2 expected) {
            }
        }
    }

    /**
     * Index 1 holds the 0x47 sync byte; byte1 is the second header byte and index 3 the low PID
     * byte, giving PID 0x100 for byte1 0x01; 0x30 says an adaptation field of length 7 follows,
     * flags 0x10 sets the PCR flag, and the 33-bit base is spread over five bytes with its lowest
     * bit at the top of the last one.
     */
    private static byte[] packet(int byte1, int flags, long base) {
        return new byte[]{0x00, 0x47, (byte) byte1, 0x00, 0x30, 7, (byte) flags, (byte) (base >> 25), (byte) (base >> 17),
                (byte) (base >> 9), (byte) (base >> 1), (byte) (((base & 1) << 7) | 0x7E), 0x00};
    }

    @Test
    public void readPcrReadsTheBaseOrGivesUnset() {
        // The base uses all 33 bits, so the top byte written with base >> 25 is not zero.
        long base = 0x1_2345_6789L;
        assertEquals(base, DorviBexChecker.readPcr(new r61(packet(0x01, 0x10, base)), 1, 0x100));
        // Long.MIN_VALUE + 1, the value readPcr returns when it finds no PCR.
        long unset = -9223372036854775807L;
        // A bare four-byte header has no room for the adaptation field, and the other cases set
        // the transport error bit, ask for another PID or clear the PCR flag.
        assertEquals(unset, DorviBexChecker.readPcr(new r61(new byte[]{0x47, 0x01, 0x00, 0x30}), 0, 0x100));
        assertEquals(unset, DorviBexChecker.readPcr(new r61(packet(0x81, 0x10, base)), 1, 0x100));
        assertEquals(unset, DorviBexChecker.readPcr(new r61(packet(0x01, 0x10, base)), 1, 0x101));
        assertEquals(unset, DorviBexChecker.readPcr(new r61(packet(0x01, 0x00, base)), 1, 0x100));
    }

    @Test
    public void detectArchReadsTheElfMachineOrFallsBackToBuild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dataDir = Files.createTempDirectory("data").toFile();
        // Pointing dataDir at an empty temp folder gives the no-lib path first, so the code falls
        // back to Build's ABI: arm64-v8a gives 6 and, once an empty lib folder exists, x86_64
        // gives 7.
        app.getApplicationInfo().dataDir = dataDir.getPath();
        Reporter reporter = new Reporter();
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a"});
        assertEquals(6, DorviBexChecker.detectArch(app, reporter));
        assertEquals(List.of("5017 No lib/", "5018 ARM64"), reporter.events);

        File lib = new File(dataDir, "lib");
        lib.mkdir();
        reporter.events.clear();
        ShadowBuild.setSupportedAbis(new String[]{"x86_64"});
        assertEquals(7, DorviBexChecker.detectArch(app, reporter));
        assertEquals(List.of("5017 No .so", "5018 X86_64"), reporter.events);

        // e_machine is read at offset 18 of the ELF header, with byte 5 set to 1 for
        // little-endian: 3 gives 5, 40 gives 3, 62 gives 7, 183 gives 6, and 99 gives 1 as
        // unsupported, whatever Build reports.
        int[][] machines = {{3, 5}, {40, 3}, {62, 7}, {183, 6}, {99, 1}};
        String[] names = {"X86", "ARM7", "X86_64", "ARM64", "UNSUPPORTED"};
        for (int i = 0; i < machines.length; i++) {
            byte[] header = new byte[20];
            header[5] = 1;
            header[18] = (byte) machines[i][0];
            Files.write(new File(lib, "libmain.so").toPath(), header);
            reporter.events.clear();
            assertEquals(machines[i][1], DorviBexChecker.detectArch(app, reporter));
            assertEquals("5018 " + names[i], reporter.events.get(reporter.events.size() - 1));
        }
        // These events come from the last round, the unsupported machine, where a 4007 event
        // naming os.arch and the ELF value comes before the final 5018.
        assertTrue(reporter.events.get(0).startsWith("4007 os.arch:"));
        assertTrue(reporter.events.get(0).contains("ELF:"));
    }

    @Test
    public void waitForResponseWithNoAnswerGivesTheDefault() {
        Reporter reporter = new Reporter();
        // The thread is interrupted before the zero-timeout wait; the test expects events 2009
        // then 3004, the default response kind 1, and the interrupt flag cleared when it returns.
        Thread.currentThread().interrupt();
        pu1 response = DorviBexChecker.waitForResponse(RuntimeEnvironment.getApplication(), 0, "a", "b", reporter);
        assertEquals(List.of("2009", "3004"), reporter.events);
        assertEquals(1, response.k);
        assertFalse(Thread.interrupted());
    }

    @Test
    public void classBoxingEqualityDispatchAndKeyFactories() throws Exception {
        // Each primitive, void included, maps to its wrapper, while a reference class such as
        // String comes back unchanged.
        Class<?>[][] boxes = {{boolean.class, Boolean.class}, {byte.class, Byte.class}, {char.class, Character.class},
                {double.class, Double.class}, {float.class, Float.class}, {int.class, Integer.class},
                {long.class, Long.class}, {short.class, Short.class}, {void.class, Void.class}, {String.class, String.class}};
        for (Class<?>[] box : boxes) {
            assertSame(box[1], DorviBexChecker.toBoxedClass(JvmClassMappingKt.getKotlinClass(box[0])));
        }

        assertTrue(DorviBexChecker.equalsNullSafe(null, null));
        assertFalse(DorviBexChecker.equalsNullSafe(null, "a"));
        // A new String makes this compare by equals rather than identity.
        assertTrue(DorviBexChecker.equalsNullSafe(new String("a"), "a"));
        assertFalse(DorviBexChecker.equalsNullSafe("b", "a"));

        List<Object> heard = new ArrayList<>();
        DorviBexChecker.dispatchToListener(new AtomicReference<>("held"), heard::add);
        // An empty reference calls no listener, and a listener that throws has its error logged
        // under the Ads tag rather than passed on.
        DorviBexChecker.dispatchToListener(new AtomicReference<>(), heard::add);
        assertEquals(List.of("held"), heard);
        DorviBexChecker.dispatchToListener(new AtomicReference<>("held"), o -> {
            throw new NullPointerException();
        });
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof NullPointerException);

        // A null provider lets any installed provider supply RSA; a given provider is used as
        // passed.
        KeyFactory anyProvider = (KeyFactory) DorviBexChecker.instance.a("RSA", null);
        assertEquals("RSA", anyProvider.getAlgorithm());
        KeyFactory given = (KeyFactory) DorviBexChecker.instance.a("RSA", Security.getProvider("SunRsaSign"));
        assertEquals("SunRsaSign", given.getProvider().getName());
    }
}
