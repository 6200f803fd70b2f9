// Stand-in for Minecraft 1.21.1's World (class_1937): blocks, block entities, entities, time, weather and particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = key("overworld");
    public static final class_5321<class_1937> field_25180 = key("the_nether");
    public static final class_5321<class_1937> field_25181 = key("the_end");
    private static final class_7225.class_7874 REGISTRIES = new class_7225.class_7874() {
    };

    public final boolean field_9236;
    /**
     * Seeded with 0 in this stub, so each world's random draws repeat from run to run, unlike
     * Minecraft's unseeded world random.
     */
    public final class_5819 field_9229 = class_5819.method_43049(0L);
    private final class_5321<class_1937> key;
    private final class_2874 dimension;
    private final class_8109 damageSources = new class_8109();
    protected long time;
    protected long timeOfDay;
    protected boolean raining;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    /** The particles shown, in order. */
    public final List<Particle> particles = new ArrayList<>();

    public record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    public record Particle(class_2394 type, double x, double y, double z) {
    }

    protected class_1937(class_5321<class_1937> key, class_2874 dimension, boolean isClient) {
        this.key = key;
        this.dimension = dimension;
        this.field_9236 = isClient;
    }

    private static class_5321<class_1937> key(String path) {
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", path));
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Replaces the block entity when the block changes, then tells the new block it was added. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags argument is ignored in this stub, unlike Minecraft, which uses it to choose
        // neighbour updates and client sync.
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                if (blockEntity != null) {
                    blockEntity.method_31662(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
        }
        state.method_26204().method_9615(state, this, pos, old, false);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop && this instanceof class_3218 world) {
            for (class_1799 stack : class_2248.method_9562(state, world, pos, method_8321(pos))) {
                method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    /**
     * Each entity's position is tested against the box in this stub, unlike Minecraft, which tests
     * the entity's bounding box.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && box.method_1008(entity.method_23317(), entity.method_23318(), entity.method_23321())
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** True when no block stands above the position. */
    public boolean method_8311(class_2338 pos) {
        // Any stored block counts in this stub, unlike Minecraft, which reads the sky light level.
        return blocks.keySet().stream().noneMatch(p -> p.method_10263() == pos.method_10263()
                && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264());
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
    }

    /** Day is the first half of each 24000 ticks, in a dimension whose time moves. */
    public boolean method_8530() {
        // Minecraft decides this from the world's ambient darkness, not from the time of day.
        return !dimension.method_29960() && timeOfDay % 24000L < 12000L;
    }

    public boolean method_23886() {
        return !dimension.method_29960() && !method_8530();
    }

    public boolean method_8419() {
        return raining;
    }

    public long method_8510() {
        return time;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public class_2874 method_8597() {
        return dimension;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_7225.class_7874 method_30349() {
        return REGISTRIES;
    }

    /**
     * Velocity is dropped, and server worlds record particles too, unlike Minecraft, where only a
     * client world shows them.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(particle, x, y, z));
    }

    public List<class_1297> entities() {
        return entities;
    }
}
