// Stand-in for Fabric Loader's part: reads fabric.mod.json, runs the entrypoints, then hosts the stand-in server.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class Launcher {
    public static final List<class_5321<class_1761>> ITEM_GROUPS =
            List.of(class_7706.field_40202, class_7706.field_41060, class_7706.field_41062, class_7706.field_40743, class_7706.field_40197);
    private static final List<JsonObject> MODS = new ArrayList<>();

    /** Every mod's main entrypoints, then every client one, as the loader runs them; once per JVM. */
    public static synchronized List<JsonObject> initialize() {
        if (MODS.isEmpty()) {
            try {
                for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        MODS.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Main entrypoints of every mod run first, then client ones in the same JVM, whereas
            // Fabric Loader runs client entrypoints only in a client environment.
            runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
            runEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        }
        return MODS;
    }

    private static <T> void runEntrypoints(String name, Class<T> type, Consumer<T> run) {
        for (JsonObject mod : MODS) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(name)) {
                continue;
            }
            for (JsonElement entry : entrypoints.getAsJsonArray(name)) {
                // The value is taken as a plain class name and built with its no-arg constructor;
                // Fabric Loader also accepts Class::member references and a per-entry adapter,
                // which this stub ignores.
                String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                try {
                    run.accept(type.cast(Class.forName(className).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + className, e);
                }
            }
        }
    }

    /** The stacks a creative tab shows once its entries event has fired, as the game builds its tabs. */
    public static List<class_1799> itemGroupEntries(class_5321<class_1761> group) {
        // Entries start empty and hold only what listeners add, unlike the game, whose tabs
        // already list their own items when the Fabric event runs.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }

    /** Starts the mods, then runs a server with one player in the overworld for N ticks (default 100). */
    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        List<JsonObject> mods = initialize();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(server, server.method_30002());
        player.method_5814(0.5, 64.0, 0.5);
        server.method_3760().connect(player);
        for (int i = 0; i < ticks; i++) {
            server.method_3748(() -> true);
        }
        System.out.println("Ran " + ticks + " server ticks with " + server.method_3760().method_14571().size() + " player");
        for (JsonObject mod : mods) {
            String id = mod.get("id").getAsString();
            System.out.println("Registered under " + id + ":");
            print(id, "items", class_7923.field_41178);
            print(id, "blocks", class_7923.field_41175);
            print(id, "block entity types", class_7923.field_41181);
            print(id, "screen handler types", class_7923.field_41187);
            print(id, "armor materials", class_7923.field_48976);
            class_7923.field_41187.forEach(type -> System.out.println("  screen provider for "
                    + class_7923.field_41187.method_10221(type) + ": " + (class_3929.method_17540(type) != null)));
            class_7923.field_41175.forEach(block -> {
                if (BlockRenderLayerMap.INSTANCE.getBlockLayer(block) != null) {
                    System.out.println("  render layer of " + class_7923.field_41175.method_10221(block) + ": " + BlockRenderLayerMap.INSTANCE.getBlockLayer(block).name());
                }
            });
        }
        for (class_5321<class_1761> group : ITEM_GROUPS) {
            System.out.println("Creative tab " + group.method_29177().method_12832() + ": " + itemGroupEntries(group).size() + " entries");
        }
    }

    private static void print(String namespace, String what, class_2378<?> registry) {
        List<class_2960> ids = registry.method_10235().stream().filter(id -> id.method_12836().equals(namespace)).toList();
        System.out.println("  " + ids.size() + " " + what + ": " + ids.stream().map(class_2960::method_12832).toList());
    }
}
