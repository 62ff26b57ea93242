// Stands in for DataFixerUpper's MapCodec, reading JSON objects only.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> {

    A decode(JsonObject object);

    default Codec<A> codec() {
        return (json) -> decode(json.getAsJsonObject());
    }

    /**
     * The getter is ignored, since this stub never encodes.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
