/*
 * An AbstractMap built on an always-empty entry set, so its size is 0, lookups return null, and
 * put throws UnsupportedOperationException.
 */
package app.pairs;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The one empty, read-only Map.
 */
public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
