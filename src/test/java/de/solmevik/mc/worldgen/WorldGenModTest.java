/*
 * Decodes the mod's distance and lerp density functions from lenient JSON through the stub codec,
 * then checks sampled values, batch filling, visitor rebuilding, bounds and rejected input; the
 * static block runs the mod initializer before any test decodes.
 */
package de.solmevik.mc.worldgen;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import net.minecraft.class_6910;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WorldGenModTest {

    static {
        new WorldGenMod().onInitialize();
    }

    static class_6910 read(String json) {
        return class_6910.field_37059.decode(JsonParser.parseString(json));
    }

    static String distance(String fields) {
        return "{type:'akj_worldgen:distance'," + fields + "}";
    }

    static String lerp(String value1, String alpha) {
        return "{type:'akj_worldgen:lerp',value1:" + value1 + ",value2:4,alpha:" + alpha + "}";
    }

    static double at(class_6910 function, int x, int y, int z) {
        return function.method_40464(new class_6910.class_6912(x, y, z));
    }

    @Test
    void distanceFallsFromMinToMax() {
        class_6910 distance = read(distance("max:100,min:20"));
        // Distance is measured in x and z here: (36, 48) lies 60 out, and (100 − 60) / (100 − 20)
        // = 0.5; the next line still gives 1 with y = 999.
        assertEquals(0.5, at(distance, 36, 0, 48));
        assertEquals(1, at(distance, 0, 999, 20));
        assertEquals(0, at(distance, 100, 0, 0));
        assertEquals(0.4, at(read(distance("argument:50")), 30, 0, 0));
        assertEquals(1, at(read(distance("max:9,min:9")), 0, 0, 8));
        assertEquals(0, at(read(distance("max:9,min:9")), 0, 0, 9));
    }

    @Test
    void distanceRejectsBadBounds() {
        assertThrows(JsonParseException.class, () -> read(distance("max:0.5")));
        assertThrows(JsonParseException.class, () -> read(distance("max:2e9")));
        assertThrows(IllegalArgumentException.class, () -> read(distance("max:9,min:20")));
    }

    @Test
    void lerpBlendsByClampedAlpha() {
        // Moves from value1 toward value2: 8 + 0.25 × (4 − 8) = 7; alpha −1 and 2 clamp to 0 and
        // 1.
        assertEquals(7, at(read(lerp("8", "0.25")), 0, 0, 0));
        assertEquals(8, at(read(lerp("8", "-1")), 0, 0, 0));
        assertEquals(4, at(read(lerp("8", "2")), 0, 0, 0));
    }

    @Test
    void lerpFillsRebuildsAndBounds() {
        class_6910 lerp = read(lerp("8", distance("max:100,min:20")));
        double[] densities = new double[3];
        lerp.method_40470(densities, (i) -> new class_6910.class_6912(0, 0, 75 * i));
        // z = 0, 75 and 150 give alpha 1, 0.3125 and 0, so 4, 8 − 0.3125 × 4 = 6.75 and 8.
        assertArrayEquals(new double[] {4, 6.75, 8}, densities);
        // The visitor makes each function a constant one below its origin value; children go first
        // (8→7, 4→3, alpha 1→0), so the rebuilt lerp gives 7 and the outer visit 6.
        assertEquals(6, at(lerp.method_40469((f) -> read(at(f, 0, 0, 0) - 1 + "")), 0, 0, 0));
        class_6910 bounded = read(lerp(distance("max:9"), "0.5"));
        // Bounds span value1's [0, 1] and value2's 4, ignoring alpha.
        assertEquals(0, bounded.comp_377());
        assertEquals(4, bounded.comp_378());
    }
}
