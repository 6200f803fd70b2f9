// Stand-in for Minecraft 1.21.1's AbstractBlock (class_4970): block settings, block states and the hooks the world calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.ToIntFunction;

/**
 * Block states here store only the properties set away from their first value, and each change
 * builds a new state; the game instead builds every combination for a block up front and hands
 * back one shared state for each.
 */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public abstract class_1792 method_8389();

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    /** blocks/<path> of the block's own id, unless its settings drop like another block. */
    public class_5321<class_52> method_26162() {
        if (settings.lootTableKey != null) {
            return settings.lootTableKey;
        }
        class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(id.method_12836(), "blocks/" + id.method_12832()));
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        boolean requiresTool;
        boolean collidable = true;
        boolean burnable;
        boolean air;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_5321<class_52> lootTableKey;
        class_3620 mapColor;
        class_2766 instrument;
        class_2498 soundGroup;
        class_3619 pistonBehavior = class_3619.field_15974;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            this.instrument = instrument;
            return this;
        }

        public class_2251 method_29292() {
            this.requiresTool = true;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_9618() {
            return method_9632(0.0F);
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        public class_2251 method_16228(class_2248 source) {
            this.lootTableKey = source.method_26162();
            return this;
        }

        public class_2251 method_50012(class_3619 pistonBehavior) {
            this.pistonBehavior = pistonBehavior;
            return this;
        }

        public class_2251 method_50013() {
            this.burnable = true;
            return this;
        }

        public class_2251 method_26250() {
            this.air = true;
            return this;
        }
    }

    /** A block with a value for each of its properties; a property left unset holds its first value. */
    public abstract static class class_4971 {
        private final class_2248 block;
        private final Map<class_2769<?>, Comparable<?>> values;

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        public class_2248 method_26204() {
            return block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(block);
        }

        public float method_26214(class_1922 world, class_2338 pos) {
            return block.settings.hardness;
        }

        public boolean method_26215() {
            return block.settings.air;
        }

        public boolean method_50011() {
            return block.settings.burnable;
        }

        /**
         * A property that this block does not have also gives its first value here, whereas the
         * game throws an IllegalArgumentException.
         */
        public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
            Object value = values.get(property);
            return value == null ? property.method_11898().iterator().next() : property.type.cast(value);
        }

        /**
         * Only the value is checked against the property's allowed values; a property that the
         * block does not have is still set, whereas the game throws for it.
         */
        public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
            if (!property.method_11898().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property.name + " to " + value + " on " + block);
            }
            Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
            if (value.equals(property.method_11898().iterator().next())) {
                changed.remove(property);
            } else {
                changed.put(property, value);
            }
            return new class_2680(block, changed);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return block.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof class_4971 state && state.block == block && state.values.equals(values);
        }

        @Override
        public int hashCode() {
            return Objects.hash(block, values);
        }

        @Override
        public String toString() {
            return block + (values.isEmpty() ? "" : values.toString());
        }
    }
}
