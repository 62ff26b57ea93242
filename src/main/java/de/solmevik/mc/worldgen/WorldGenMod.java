/*
 * Adds the Distance and Lerp codecs to the registry class_7923.field_41160 under the ids
 * akj_worldgen:distance and akj_worldgen:lerp when the mod initializes; client initialization does
 * nothing.
 */
package de.solmevik.mc.worldgen;

import de.solmevik.mc.worldgen.densityfunction.Distance;
import de.solmevik.mc.worldgen.densityfunction.Lerp;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorldGenMod implements ModInitializer, ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("akj_worldgen");

    @Override
    public void onInitialize() {
        // Each MapCodec is turned into a plain Codec with codec() before it is registered.
        class_2378.method_10230(class_7923.field_41160, new class_2960("akj_worldgen", "distance"), Distance.DISTANCE_CODEC.codec());
        class_2378.method_10230(class_7923.field_41160, new class_2960("akj_worldgen", "lerp"), Lerp.LERP_CODEC.codec());
    }

    /**
     * Empty, because there is no client-only setup.
     */
    @Override
    public void onInitializeClient() {
    }
}
