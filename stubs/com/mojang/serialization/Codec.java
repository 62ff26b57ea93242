// Stands in for DataFixerUpper's Codec, reading JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.mojang.datafixers.util.Either;

public interface Codec<A> {

    /**
     * Unlike DataFixerUpper, which takes DynamicOps and returns a DataResult, decoding here reads
     * Gson JSON directly and reports errors by throwing JsonParseException.
     */
    A decode(JsonElement json);

    static Codec<Double> doubleRange(double min, double max) {
        return (json) -> {
            double value = json.getAsDouble();
            if (value < min || value > max)
                throw new JsonParseException("Value " + value + " outside of [" + min + ", " + max + "]");
            return value;
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return (object) -> {
            if (!object.has(name))
                throw new JsonParseException("No key " + name);
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return (object) -> object.has(name) ? decode(object.get(name)) : defaultValue;
    }

    static <L, R> MapCodec<Either<L, R>> mapEither(MapCodec<L> first, MapCodec<R> second) {
        return (object) -> {
            try {
                return Either.left(first.decode(object));
            } catch (JsonParseException firstError) {
                try {
                    return Either.right(second.decode(object));
                } catch (JsonParseException secondError) {
                    throw new JsonParseException(firstError.getMessage() + "; " + secondError.getMessage());
                }
            }
        };
    }
}
