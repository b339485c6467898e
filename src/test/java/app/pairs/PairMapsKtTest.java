/*
 * Checks PairMapsKt's conversions from lists of kotlin.Pair to maps: which Map class toMap picks
 * for zero, one and many pairs, how mapCapacity sizes a hash map for an expected count, and that
 * firstEntryAsMap keeps the first entry of an ordered map.
 */
package app.pairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

import kotlin.Pair;

public class PairMapsKtTest {
    /**
     * Reads its arguments two at a time as key then value; the casts fail at once if an argument
     * has the wrong type.
     */
    private static ArrayList<Pair<String, Integer>> pairs(Object... keysAndValues) {
        ArrayList<Pair<String, Integer>> list = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            list.add(new Pair<>((String) keysAndValues[i], (Integer) keysAndValues[i + 1]));
        }
        return list;
    }

    @Test
    public void toMapGivesEmptySingletonOrOrderedMaps() {
        assertSame(EmptyMap.INSTANCE, PairMapsKt.toMap(pairs()));
        try {
            EmptyMap.INSTANCE.put("a", 1);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        Map one = PairMapsKt.toMap(pairs("a", 1));
        assertEquals(Collections.singletonMap("a", 1), one);
        assertSame(Collections.singletonMap("a", 1).getClass(), one.getClass());

        // The duplicate key "b" keeps its first position but takes the later value 3, as
        // LinkedHashMap does when a key is put again.
        Map many = PairMapsKt.toMap(pairs("b", 1, "a", 2, "b", 3, "c", 4));
        assertTrue(many instanceof LinkedHashMap);
        assertEquals(List.of("b", "a", "c"), new ArrayList<>(many.keySet()));
        assertEquals(List.of(3, 2, 4), new ArrayList<>(many.values()));
    }

    @Test
    public void mapCapacityFitsUnderTheLoadFactor() {
        // The expected values fit n + 1 below 3 and n / 0.75 + 1, truncated, above it: 2 gives 3,
        // 3 gives 4 + 1 = 5, 12 gives 16 + 1 = 17; a negative count comes back unchanged and 1 <<
        // 30 is capped at Integer.MAX_VALUE.
        int[][] cases = {{-1, -1}, {0, 1}, {2, 3}, {3, 5}, {12, 17}, {1 << 30, Integer.MAX_VALUE}};
        for (int[] c : cases) {
            assertEquals(c[1], PairMapsKt.mapCapacity(c[0]));
        }
    }

    @Test
    public void firstEntryAsMapTakesTheFirstEntryAndRejectsAnEmptyMap() {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("x", 1);
        map.put("y", 2);
        assertEquals(Collections.singletonMap("x", 1), PairMapsKt.firstEntryAsMap(map));
        try {
            PairMapsKt.firstEntryAsMap(new LinkedHashMap());
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
