// Stands in for DataFixerUpper's RecordCodecBuilder, reading only.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public interface P2<O, T1, T2> {
        MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> function);
    }

    public interface P3<O, T1, T2, T3> {
        MapCodec<O> apply(Instance<O> instance, Function3<T1, T2, T3, O> function);
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    public static final class Instance<O> {

        /**
         * Only two- and three-field groups exist here, where DataFixerUpper offers up to sixteen,
         * and the instance passed to apply is ignored.
         */
        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            return (instance, function) -> (object) -> function.apply(t1.field.decode(object), t2.field.decode(object));
        }

        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            return (instance, function) -> (object) -> function.apply(t1.field.decode(object), t2.field.decode(object), t3.field.decode(object));
        }
    }
}
