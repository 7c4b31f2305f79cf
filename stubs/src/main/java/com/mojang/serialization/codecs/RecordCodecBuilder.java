// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a codec of an object from codecs of its fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void write(O value, JsonObject json) {
        json.add(field.name(), field.codec().encode(getter.apply(value)));
    }

    private F read(JsonObject json) {
        // A missing field hands null to the field codec here, whereas DataFixerUpper reports a
        // decode error for a missing key.
        return field.codec().decode(json.get(field.name()));
    }

    public static final class Instance<O> {
        public <T1, T2, T3, T4, T5, T6> Group6<O, T1, T2, T3, T4, T5, T6> group(
                RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
                RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {
            return new Group6<>(f1, f2, f3, f4, f5, f6);
        }
    }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    public record Group6<O, T1, T2, T3, T4, T5, T6>(
            RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
            RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {

        public Codec<O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> function) {
            return Codec.of(value -> {
                JsonObject json = new JsonObject();
                f1.write(value, json); f2.write(value, json); f3.write(value, json);
                f4.write(value, json); f5.write(value, json); f6.write(value, json);
                return json;
            }, element -> {
                JsonObject json = element.getAsJsonObject();
                return function.apply(f1.read(json), f2.read(json), f3.read(json), f4.read(json), f5.read(json), f6.read(json));
            });
        }
    }
}
