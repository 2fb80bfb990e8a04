/*
 * The constructor computes one eighth of the maximum heap, throws IllegalArgumentException if that
 * is not positive, and builds an access-ordered LinkedHashMap.
 */
package app.util;

import java.util.LinkedHashMap;

/**
 * Memory cache
 */
public class MemoryCache {

    public MemoryCache() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        if (maxMemory <= 0)
            throw new IllegalArgumentException("maxSize <= 0");
        new LinkedHashMap<String, Object>(0, 0.75F, true);
    }
}
