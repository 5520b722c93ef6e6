/*
 * Puts a new empty ArrayList under the key, replacing any existing entry, and returns that list so
 * the caller can fill it.
 */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Map;

public final class c_2 {
    public static ArrayList a(Map map, Object key) {
        ArrayList aList = new ArrayList();
        map.put(key, aList);
        return aList;
    }
}
