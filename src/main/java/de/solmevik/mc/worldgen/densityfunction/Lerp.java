/*
 * Lerp blends value1 and value2 by alpha, evaluated at the same position. Alpha at or below 0
 * gives value1 alone, and alpha at or above 1 gives value2 alone; only that side is evaluated.
 * Between those bounds the result is (1-alpha)*value1 + alpha*value2. method_40469 rebuilds the
 * tree through a visitor, and the bounds come from the two values only, since clamping alpha keeps
 * the result between them.
 */
package de.solmevik.mc.worldgen.densityfunction;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_7243;

public record Lerp(class_6910 value1, class_6910 value2, class_6910 alpha) implements class_6910 {

    /**
     * All three fields are required and have no defaults.
     */
    public static final MapCodec<Lerp> LERP_CODEC = RecordCodecBuilder.mapCodec((instance) -> instance.group(
            class_6910.field_37059.fieldOf("value1").forGetter(Lerp::value1),
            class_6910.field_37059.fieldOf("value2").forGetter(Lerp::value2),
            class_6910.field_37059.fieldOf("alpha").forGetter(Lerp::alpha)
    ).apply(instance, Lerp::new));
    private static final class_7243<? extends class_6910> CODEC_HOLDER = class_7243.method_42116(LERP_CODEC);

    @Override
    public double method_40464(class_6910.class_6912 pos) {
        // For example, alpha 0.25 with value1 8 and value2 4 gives 0.75*8 + 0.25*4 = 7.
        double alphaVal = alpha.method_40464(pos);
        if (alphaVal <= 0D)
            return value1.method_40464(pos);
        else if (alphaVal >= 1D)
            return value2.method_40464(pos);

        return (1D - alphaVal) * value1.method_40464(pos) + alphaVal * value2.method_40464(pos);
    }

    @Override
    public void method_40470(double[] densities, class_6910.class_6911 applier) {
        // Alphas are filled for every index in one call first. value1 and value2 are then
        // evaluated point by point through applier.method_40477(i), and only where they are
        // needed.
        double[] alphas = new double[densities.length];
        alpha.method_40470(alphas, applier);

        for (int i = 0; i < densities.length; ++i) {
            if (alphas[i] <= 0D)
                densities[i] = value1.method_40464(applier.method_40477(i));
            else if (alphas[i] >= 1D)
                densities[i] = value2.method_40464(applier.method_40477(i));
            else
                densities[i] = (1D - alphas[i]) * value1.method_40464(applier.method_40477(i)) + alphas[i] * value2.method_40464(applier.method_40477(i));
        }
    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        // The children are transformed first, so the visitor is applied to a Lerp that already
        // holds the transformed children.
        return visitor.apply(new Lerp(value1.method_40469(visitor), value2.method_40469(visitor), alpha.method_40469(visitor)));
    }

    @Override
    public double comp_377() {
        // Because alpha is effectively clamped to 0..1, the output never goes below the smaller of
        // the two lower bounds.
        return Math.min(value1.comp_377(), value2.comp_377());
    }

    @Override
    public double comp_378() {
        // For the same reason, the output never exceeds the larger of the two upper bounds.
        return Math.max(value1.comp_378(), value2.comp_378());
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC_HOLDER;
    }
}
