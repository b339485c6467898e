/*
 * Static helpers that share no fields of this class: strict UTF-8 decoding of three- and four-byte
 * sequences into chars, extraction of a 33-bit value from a packet header, Kotlin class boxing and
 * map sizing, null-safe comparison and listener dispatch. detectArch labels the device's native
 * architecture from the first .so file in the app's lib folder, or otherwise from system ABI
 * properties. detectArch, reportDebugInfo and waitForResponse send what they find through a kt1
 * reporter. The instance methods implement the four interfaces with small fixed behaviours.
 */
package dorvibex;

import a2.l_2;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import i2.q_2;

import i3.dx1;
import i3.ex1;
import i3.hf2;
import i3.ji0;
import i3.kt1;
import i3.p02;
import i3.p90;
import i3.pt1;
import i3.pu1;
import i3.r61;
import i3.vr0;
import i3.xc2;
import i3.zl1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public class DorviBexChecker implements xc2, vr0, l_2, ex1 {
    public static final DorviBexChecker instance = new DorviBexChecker();
    public static final ji0 lock = new ji0(2);
    public static final DorviBexChecker secondInstance = new DorviBexChecker();
    public static final DorviBexChecker thirdInstance = new DorviBexChecker();

    
    /**
     * Returns the first entry in iteration order, which is insertion order for a LinkedHashMap, as
     * an immutable singleton map; an empty map makes next() throw NoSuchElementException.
     */
    public static final Map firstEntryAsMap(LinkedHashMap linkedHashMap) {
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map<?, ?> map = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(map, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return map;
    }

    /**
     * Throws hf2.b() on any trailing byte outside 0x80..0xBF. It also throws on a lead/second-byte
     * pair outside the valid range: the shifted sum stays within [0, 2^30) only for code points
     * from U+10000 to U+10FFFF. It then writes a surrogate pair into chars[offset] and
     * chars[offset+1]. Example: F0 9F 98 80 gives 0x1F600, so the high unit is 0x7D + 55232 =
     * 0xD83D and the low unit is 0x200 + 0xDC00 = 0xDE00.
     */
    public static void decodeFourByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int offset) throws hf2 {
        if (isInvalidUtf8Trail(byte2) || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || isInvalidUtf8Trail(byte3) || isInvalidUtf8Trail(byte4)) {
            throw hf2.b();
        }
        int codePoint = ((byte1 & 7) << 18) | ((byte2 & 0x3f) << 12) | ((byte3 & 0x3f) << 6) | (byte4 & 0x3f);
        chars[offset] = (char) ((codePoint >>> 10) + 55232);
        chars[offset + 1] = (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
    }

    /**
     * Rejects bad trailing bytes, E0 followed by a second byte below 0xA0 (overlong forms) and ED
     * followed by 0xA0 or above (surrogate code points). For example, E2 82 AC gives
     * (2<<12)|(2<<6)|0x2C = 0x20AC, written as one char at offset.
     */
    public static void decodeThreeByteUtf8(byte byte1, byte byte2, byte byte3, char[] chars, int offset) throws hf2 {
        if (isInvalidUtf8Trail(byte2) || ((byte1 == -32 && byte2 < -96) || ((byte1 == -19 && byte2 >= -96) || isInvalidUtf8Trail(byte3)))) {
            throw hf2.b();
        }
        chars[offset] = (char) (((byte2 & 0x3f) << 6) | ((byte1 & 0xf) << 12) | (byte3 & 0x3f));
    }
    /**
     * Returns -9223372036854775807L whenever a value cannot be produced: c - b below 5, bit
     * 0x800000 set in the value from i(), a 13-bit field at bits 8..20 that differs from pid, or
     * an adaptation check that fails.
     */
    public static long readPcr(r61 packet, int position, int pid) {
        packet.e(position);
        if (packet.c - packet.b < 5) {
            return -9223372036854775807L;
        }
        int header = packet.i();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if (((header >> 8) & 8191) != pid) {
            return -9223372036854775807L;
        }
        // Needs bit 0x20 of the header, n() at least 7, c - b at least 7, and bit 16 set in the
        // value from a second n() call before the six bytes are read.
        if ((header & 32) != 0 && packet.n() >= 7 && packet.c - packet.b >= 7 && (packet.n() & 16) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.a(pcrBytes, 0, 6);
            // Packs bytes 0..3 fully plus the top bit of byte 4 into 33 bits; for example, bytes
            // 00 00 00 01 80 give (1<<1)|1 = 3.
            return ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }

    /**
     * Signed bytes -128..-65 are 0x80..0xBF, the only valid continuation bytes, so anything
     * greater is rejected.
     */
    public static boolean isInvalidUtf8Trail(byte value) {
        return value > -65;
    }

    @Override
    public Object a(String algorithm, java.security.Provider provider) throws java.security.NoSuchAlgorithmException {
        return provider != null
                ? KeyFactory.getInstance(algorithm, provider)
                : KeyFactory.getInstance(algorithm);
    }
    @Override
    public Object zza_3() {
        return -1;
    }
    @Override
    public void c(Object arg) {
        ((q_2)arg).k();
    }
    @Override
    public void e() {
    }
    /**
     * Non-primitive classes come back unchanged; primitives map by name to their wrapper, so int
     * gives Integer.class and void gives Void.class. The KClass must be a
     * ClassBasedDeclarationContainer, or the cast throws.
     */
    public static final Class toBoxedClass(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class<?> cls = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        switch (name) {
            case "boolean":
                return Boolean.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "double":
                return Double.class;
            case "float":
                return Float.class;
            case "int":
                return Integer.class;
            case "long":
                return Long.class;
            case "short":
                return Short.class;
            case "void":
                return Void.class;
            default:
                return cls;
        }
    }
    /**
     * Negative sizes come back unchanged; sizes below 3 get one added; sizes below 2^30 become
     * size / 0.75 + 1 truncated, so 10 gives 14. Anything larger gives Integer.MAX_VALUE.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }
    /**
     * Nothing is called when the reference holds null. RemoteException and NullPointerException
     * are passed to p90 with a message, and any other exception propagates.
     */
    public static void dispatchToListener(AtomicReference reference, zl1 listener) {
        Object object = reference.get();
        if (object == null) {
            return;
        }
        try {
            listener.c(object);
        } catch (RemoteException e) {
            p90.i("#007 Could not call remote method.", e);
        } catch (NullPointerException e2) {
            p90.h("NullPointerException occurs when invoking a method from a delegating listener.", e2);
        }
    }
    /**
     * The identity check makes two nulls equal; a null object with a non-null string is unequal.
     */
    public static boolean equalsNullSafe(Object object, String string) {
        if (object == string) {
            return true;
        }
        if (object == null) {
            return false;
        }
        return object.equals(string);
    }
    /**
     * Builds key:value; pairs from the system property named by dx1.a(21), the SUPPORTED_ABIS
     * field read by reflection (skipped silently if absent or inaccessible), CPU_ABI and CPU_ABI2.
     * The header and debug text are added only when non-null, and the whole string goes to
     * reporter.b with code 4007.
     */
    public static final void reportDebugInfo(
            byte[] elfHeader, String debugInfo, final kt1 reporter) {
        StringBuilder sb = new StringBuilder();
        sb.append("os.arch:");
        sb.append(System.getProperty(dx1.a(21)));
        sb.append(";");
        try {
            String[] supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (supportedAbis != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(supportedAbis));
                sb.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (elfHeader != null) {
            sb.append("ELF:");
            sb.append(Arrays.toString(elfHeader));
            sb.append(";");
        }
        if (debugInfo != null) {
            sb.append("dbg:");
            sb.append(debugInfo);
            sb.append(";");
        }
        reporter.b(sb.toString(), 4007);
    }

    /**
     * 1000 marks an undecided result. It survives only when there is no lib folder or no .so file
     * in it. Once a file is found, result becomes 1 and only a recognised header changes it. A
     * short read or an IOException therefore returns 1 without the property fallback.
     */
    public static final int detectArch(Context context, final kt1 reporter) {
        int result = 1000;
        File soDir = new File(new File(context.getApplicationInfo().dataDir), "lib");
        if (!soDir.exists()) {
            reporter.b("No lib/", 5017);
        } else {
            File[] files =
                    soDir.listFiles(
                            new p02(
                                    Pattern.compile(
                                            ".*\\.so$",
                                            Pattern.CASE_INSENSITIVE)));
            if (files != null && files.length != 0) {
                result = 1;
                // Only the first listed file is read, and the listing order is whatever listFiles
                // returns.
                try (FileInputStream headerStream = new FileInputStream(files[0])) {
                    byte[] elfHeader = new byte[20];
                    if (headerStream.read(elfHeader) == 20) {
                        byte[] objtypeBytes = new byte[2];
                        // the machine field is only read for headers not marked big-endian
                        if (elfHeader[5] != 2) {
                            objtypeBytes[0] = elfHeader[19];
                            objtypeBytes[1] = elfHeader[18];
                        }
                        // Bytes 18 and 19 are swapped so the big-endian getShort reads the
                        // little-endian field. A header marked 2 leaves both bytes zero, so
                        // elfArch is 0 and the default branch reports the header. Example: byte 18
                        // = 0xB7, byte 19 = 0x00 gives 183, result 6, label ARM64.
                        short elfArch = ByteBuffer.wrap(objtypeBytes).getShort();
                        switch (elfArch) {
                            case 3:
                                result = 5;
                                break;
                            case 40:
                                result = 3;
                                break;
                            case 62:
                                result = 7;
                                break;
                            case 183:
                                result = 6;
                                break;
                            default:
                                reportDebugInfo(elfHeader, null, reporter);
                                break;
                        }
                    }
                } catch (IOException e) {
                    result = 1;
                    reportDebugInfo(null, e.toString(), reporter);
                }
            } else {
                reporter.b("No .so", 5017);
            }
        }
        if (result == 1000) {
            // This whitelist lookup is case-sensitive, while the comparisons below ignore case.
            HashSet whitelist = new HashSet<>(Arrays.asList("i686", "armv71"));
            String coreJarAbi = System.getProperty(dx1.a(21));
            // A property that is empty or not whitelisted is replaced by the first SUPPORTED_ABIS
            // entry. If that array is empty, CPU_ABI is used, or CPU_ABI2 when CPU_ABI is null.
            if (TextUtils.isEmpty(coreJarAbi) || !whitelist.contains(coreJarAbi)) {
                try {
                    String[] supportedAbis =
                            (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                    if (supportedAbis != null && supportedAbis.length > 0) {
                        coreJarAbi = supportedAbis[0];
                    } else {
                        coreJarAbi =
                                (Build.CPU_ABI == null) ? Build.CPU_ABI2 : Build.CPU_ABI;
                    }
                } catch (NoSuchFieldException | IllegalAccessException e2) {
                    reporter.c(2024, 0L, e2);
                    coreJarAbi = Build.CPU_ABI;
                    if (coreJarAbi == null) {
                        coreJarAbi = Build.CPU_ABI2;
                    }
                }
            }
            // Every branch here sets result, so it always leaves this block as 1, 3, 5, 6 or 7.
            if (TextUtils.isEmpty(coreJarAbi)) {
                reportDebugInfo(null, "Empty dev arch", reporter);
                result = 1;
            } else if (coreJarAbi.equalsIgnoreCase("i686")
                    || coreJarAbi.equalsIgnoreCase("x86")) {
                result = 5;
            } else if (coreJarAbi.equalsIgnoreCase("x86_64")) {
                result = 7;
            } else if (coreJarAbi.equalsIgnoreCase("arm64-v8a")) {
                result = 6;
            } else if (coreJarAbi.equalsIgnoreCase("armv71")
                    || coreJarAbi.equalsIgnoreCase("armeabi-v7a")) {
                result = 3;
            } else {
                reportDebugInfo(null, coreJarAbi, reporter);
                result = 1;
            }
        }
        // Turns the numeric result into the label sent with code 5018.
        String str =
                result == 1 ? "UNSUPPORTED"
                : (result == 3) ? "ARM7"
                : (result == 5) ? "X86"
                : (result == 6) ? "ARM64"
                : (result == 7) ? "X86_64"
                : "null";
        reporter.b(str, 5018);
        return result;
    }

    /**
     * Waits up to 50000 ms for a pu1 on task.d. An interrupt reports code 2009 and counts as no
     * response, and code 3004 is reported either way. A response sets the static kt1.e to 3 when
     * its k is 7, otherwise to 2. With no response, the caller gets a new pu1(null, 1, 1) rather
     * than null.
     */
    public static pu1 waitForResponse(Context context, int responseCode, String str,
                                      String str2, kt1 reporter) {
        pt1 task = new pt1(context, responseCode, str, str2, reporter);
        pu1 response;
        try {
            response = task.d.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            task.b(2009, task.g, ex);
            response = null;
        }
        task.b(3004, task.g, null);
        if (response != null) {
            kt1.e = response.k == 7 ? 3 : 2;
        }
        return (response == null) ? new pu1(null, 1, 1) : response;
    }
}
