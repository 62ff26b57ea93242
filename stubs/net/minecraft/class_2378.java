// Stands in for the game's registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {

    final Map<String, T> values = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A duplicate id silently replaces the value here, unlike the game's registry, which
        // throws.
        registry.values.put(id.toString(), value);
        return value;
    }
}
