// Stand-in for Minecraft 1.21.1's ServerWorld (class_3218): a world the server ticks.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Setting weather keeps only the raining flag and drops both durations and thundering, unlike the
 * game, which stores all four; the tick advances only time, due block ticks, block entity tickers,
 * one countdown per entity and player inventories, with no weather, chunks or per-entity ticks.
 */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final List<class_1959> biomes;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2874 dimension, List<class_1959> biomes) {
        super(key, dimension, false);
        this.server = server;
        this.biomes = biomes;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public List<class_1959> biomes() {
        return biomes;
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
    }

    public List<class_3222> method_18456() {
        return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
    }

    /** Time, due block ticks, block entity tickers, entities' hurt cooldowns, then the stacks each player carries. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        timeOfDay++;
        for (ScheduledTick tick : new ArrayList<>(scheduledTicks)) {
            if (tick.time() <= time) {
                scheduledTicks.remove(tick);
                class_2680 state = method_8320(tick.pos());
                if (state.method_26204() == tick.block()) {
                    tick.block().method_9588(state, this, tick.pos(), field_9229);
                }
            }
        }
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            tickBlockEntity(blockEntity);
        }
        for (class_1297 entity : entities) {
            if (entity.field_6008 > 0) {
                entity.field_6008--;
            }
        }
        for (class_3222 player : method_18456()) {
            player.method_31548().method_7381();
        }
    }

    private <T extends class_2586> void tickBlockEntity(T blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        if (state.method_26204() instanceof class_2343 provider) {
            @SuppressWarnings("unchecked")
            class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
            if (ticker != null) {
                ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
            }
        }
    }
}
