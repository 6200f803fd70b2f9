// Stand-in for Minecraft 1.21.1's MinecraftServer: an overworld, a Nether and an End, its players, loot tables and the tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9383;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.function.BooleanSupplier;

/**
 * Unlike Minecraft's server, which loads its dimensions and many biomes from saved and registry
 * data, each of the three worlds here gets one fixed biome, and a tick fires only Fabric's
 * END_SERVER_TICK, never START_SERVER_TICK.
 */
public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final class_9383.class_9385 reloadableRegistries = new class_9383.class_9385();

    /** Makes the three worlds; the biome modifications registered by then are applied to their biomes. */
    public MinecraftServer() {
        addWorld(class_1937.field_25179, new class_2874(OptionalLong.empty(), true, false), "plains");
        addWorld(class_1937.field_25180, new class_2874(OptionalLong.of(18000L), false, true), "nether_wastes");
        addWorld(class_1937.field_25181, new class_2874(OptionalLong.of(6000L), false, false), "the_end");
    }

    private void addWorld(class_5321<class_1937> key, class_2874 dimension, String biome) {
        class_1959 made = new class_1959(class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", biome)));
        BiomeModifications.apply(made, key);
        worlds.put(key, new class_3218(this, key, dimension, List.of(made)));
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_9383.class_9385 method_58576() {
        return reloadableRegistries;
    }

    /** One server tick: each world ticks, then END_SERVER_TICK fires. */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : worlds.values()) {
            world.method_18765(shouldKeepTicking);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
