/*
 * Builds a map from a list of kotlin Pair objects, picking the map form by size: EmptyMap.INSTANCE
 * for zero pairs, a singleton map for one, and for two or more a LinkedHashMap that putAllPairs
 * fills in list order.
 */
package app.pairs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dorvibex.DorviBexChecker;
import kotlin.Pair;

public class PairMapsKt extends DorviBexChecker {
    public static final Map toMap(ArrayList list) {
        int size = list.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedMap = new LinkedHashMap<>(DorviBexChecker.mapCapacity(list.size()));
                map = linkedMap;
                putAllPairs(list, linkedMap);
            } else {
                // A single pair becomes an immutable singleton map
                Pair pair = (Pair) list.get(0);
                map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
            }
        } else {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }

    /**
     * When two pairs share an equal first value, the later pair's second value replaces the
     * earlier one, while the key keeps its original place in the insertion order.
     */
    public static final void putAllPairs(ArrayList list, LinkedHashMap map) {
        for (Pair pair : (ArrayList<Pair>) list) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
