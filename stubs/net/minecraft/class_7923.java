// Stands in for the game's built-in registries.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_7923 {

    public static final class_2378<Codec<? extends class_6910>> field_41160 = new class_2378<>();
}
