package com.miterix.solarflare;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2473;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the mod once from fabric.mod.json, as the launcher does, and gives each test a fresh server
 * with a player in the overworld. The game content a test needs beyond what the mod names is made
 * here as plain blocks in the tags the game would put them in.
 */
public final class TestHost {
    static {
        Launcher.initialize();
    }

    public static final class_2248 STONE = block("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 BEDROCK = block("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0F)));
    public static final class_2248 PLANKS = block("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F).method_50013()));
    public static final class_2248 LOG = block("oak_log", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F).method_50013()));
    public static final class_2248 LEAVES = block("oak_leaves", new class_2248(class_4970.class_2251.method_9637().method_9632(0.2F).method_50013()));
    public static final class_2302 CROP = block("wheat", new class_2302(class_4970.class_2251.method_9637().method_9634().method_9618()));
    public static final class_2473 SAPLING = block("oak_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9618()));

    static {
        class_3481.field_15475.add(LOG);
        class_3481.field_15503.add(LEAVES);
        class_3481.field_20341.add(CROP);
        class_3481.field_33715.add(STONE, BEDROCK);
    }

    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 overworld = server.method_30002();
    public final class_3222 player;

    public TestHost() {
        player = join(overworld, new class_2338(0, 64, 0));
    }

    private static <T extends class_2248> T block(String path, T block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("test", path), block);
    }

    public class_3218 world(class_5321<class_1937> key) {
        return server.method_3847(key);
    }

    /** A player standing on the given block position, online. */
    public class_3222 join(class_3218 world, class_2338 pos) {
        class_3222 joined = new class_3222(server, world);
        joined.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        server.method_3760().connect(joined);
        return joined;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.method_3748(() -> true);
        }
    }
}
