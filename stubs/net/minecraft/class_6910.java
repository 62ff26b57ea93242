// Stands in for the game's density function and its data pack codec.
package net.minecraft;

import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

public interface class_6910 {

    Codec<class_6910> field_37059 = (json) -> {
        if (json.isJsonPrimitive())
            return new Constant(json.getAsDouble());
        String type = json.getAsJsonObject().get("type").getAsString();
        Codec<? extends class_6910> codec = class_7923.field_41160.values.get(type);
        if (codec == null)
            throw new JsonParseException("Unknown density function type " + type);
        return codec.decode(json);
    };

    double method_40464(class_6912 pos);

    void method_40470(double[] densities, class_6911 applier);

    class_6910 method_40469(class_6915 visitor);

    double comp_377();

    double comp_378();

    class_7243<? extends class_6910> method_41062();

    record class_6912(int comp_371, int comp_372, int comp_373) {
    }

    interface class_6911 {
        class_6912 method_40477(int index);
    }

    interface class_6915 {
        class_6910 apply(class_6910 function);
    }

    interface class_6913 extends class_6910 {

        @Override
        default void method_40470(double[] densities, class_6911 applier) {
            for (int i = 0; i < densities.length; ++i)
                densities[i] = method_40464(applier.method_40477(i));
        }

        @Override
        default class_6910 method_40469(class_6915 visitor) {
            return visitor.apply(this);
        }
    }

    record Constant(double comp_377) implements class_6913 {

        @Override
        public double method_40464(class_6912 pos) {
            return comp_377;
        }

        @Override
        public double comp_378() {
            return comp_377;
        }

        @Override
        public class_7243<? extends class_6910> method_41062() {
            // Returns null here, unlike the game's constant, which has its own codec holder.
            return null;
        }
    }
}
