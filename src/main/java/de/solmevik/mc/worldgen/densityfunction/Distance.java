/*
 * A record holding a max and a min radius whose method_40464 returns 1 within min of the origin in
 * the comp_371/comp_373 plane, 0 at or beyond max, and a linear falloff between them. The codec
 * reads max from either a "max" or an "argument" field, and min is optional with a default of 0.
 * The compact constructor rejects max < min for decoded and directly built instances alike.
 * comp_377 and comp_378 report the fixed range 0 to 1.
 */
package de.solmevik.mc.worldgen.densityfunction;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_7243;

public record Distance(double max, double min)
        implements class_6910.class_6913 {

    /**
     * Max is limited to 1..1e9 under either name. Encoding always writes Either.left, so a value
     * read from "argument" is written back under "max".
     */
    public static final MapCodec<Distance> DISTANCE_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    Codec.mapEither(
                                    Codec.doubleRange(1, 1000000000).fieldOf("max"),
                                    Codec.doubleRange(1, 1000000000).fieldOf("argument")
                            ).forGetter((dist) -> Either.left(dist.max)),
                    Codec.doubleRange(0, 1000000000).optionalFieldOf("min", 0D).forGetter(Distance::min)
            ).apply(instance, (max, min) -> {
                // Left holds the "max" value; otherwise the right side carries "argument".
                if (max.left().isPresent())
                    return new Distance(max.left().get(), min);
                else
                    return new Distance(max.right().orElseThrow(), min);
            }));

    private static final class_7243<? extends class_6910> CODEC_HOLDER = class_7243.method_42116(DISTANCE_CODEC);

    /**
     * Max equal to min passes this check.
     */
    public Distance {
        if (max < min) {
            throw new IllegalArgumentException(String.format("Max smaller than min: %f < %f", max, min));
        }
    }

    @SuppressWarnings("unused")
    public Distance(double max) {
        this(max, 0D);
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC_HOLDER;
    }

    @Override
    public double comp_378() {
        return 1D;
    }

    @Override
    public double comp_377() {
        return 0D;
    }

    @Override
    public double method_40464(class_6910.class_6912 pos) {
        // Multiplying by 1D first makes every product double arithmetic, so integer components are
        // never multiplied as ints.
        double distSquared = 1D * pos.comp_371() * pos.comp_371() + 1D * pos.comp_373() * pos.comp_373();

        // Comparing squares avoids a square root for points outside max.
        if (distSquared >= max * max)
            return 0;

        // With max 100 and min 20, a squared distance of 400 returns 1, and a distance of 60 falls
        // through to return (100-60)/80 = 0.5. The max <= min case can only be max == min, and it
        // returns here before the division by zero below.
        if ((min > 0D || max <= min) && distSquared <= min * min)
            return 1D;

        return (max - Math.sqrt(distSquared)) / (max - min);
    }
}
