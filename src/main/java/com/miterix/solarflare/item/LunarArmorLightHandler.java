/*
 * Keeps one field_31037 block at each player's position, lit to a level summed from the four worn
 * armor slots. register hooks END_SERVER_TICK, and for every listed player handleLightEmission
 * runs before handleHungerReduction. Between ticks, the three static maps, keyed by player id,
 * hold the last block's position, level and world. This lets the old block be cleared before a new
 * one is placed, or instead of placing one.
 */
package com.miterix.solarflare.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6089;

/**
 * Places one light block at each player's position and remembers it, and the world it is in, by
 * player id. The three maps are written and cleared together.
 */
public class LunarArmorLightHandler {
    private static final Map<UUID, class_2338> playerLightBlocks = new HashMap<>();
    private static final Map<UUID, Integer> lastLightLevels = new HashMap<>();
    private static final Map<UUID, class_3218> lastLightWorlds = new HashMap<>();
    
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                handleLightEmission(player);
                handleHungerReduction(player);
            }
        });
    }
    
    private static void handleLightEmission(class_3222 player) {
        class_1799 helmet = player.method_31548().method_7372(3);
        class_1799 chestplate = player.method_31548().method_7372(2);
        class_1799 leggings = player.method_31548().method_7372(1);
        class_1799 boots = player.method_31548().method_7372(0);
        
        // Each worn LunarArmorItem adds its getLightEmission value. A slot without one sets
        // hasFullSet to false, but the other pieces still count toward the total.
        int totalLight = 0;
        int piecesWithLowCharge = 0;
        boolean hasFullSet = true;
        
        if (helmet.method_7909() instanceof LunarArmorItem helmetItem) {
            int light = helmetItem.getLightEmission(helmet);
            totalLight += light;
            if (light == 1) piecesWithLowCharge++;
        } else hasFullSet = false;
        
        if (chestplate.method_7909() instanceof LunarArmorItem chestplateItem) {
            int light = chestplateItem.getLightEmission(chestplate);
            totalLight += light;
            if (light == 1) piecesWithLowCharge++;
        } else hasFullSet = false;
        
        if (leggings.method_7909() instanceof LunarArmorItem leggingsItem) {
            int light = leggingsItem.getLightEmission(leggings);
            totalLight += light;
            if (light == 1) piecesWithLowCharge++;
        } else hasFullSet = false;
        
        if (boots.method_7909() instanceof LunarArmorItem bootsItem) {
            int light = bootsItem.getLightEmission(boots);
            totalLight += light;
            if (light == 1) piecesWithLowCharge++;
        } else hasFullSet = false;

        // A full set with every piece at level 1 is halved, so 4 becomes 2. Any other full set
        // adds 3: four pieces at 3 give 12 + 3 = 15, and a full set with no charge at all still
        // gives 3.
        if (hasFullSet) {
            if (piecesWithLowCharge == 4) {
                totalLight = totalLight / 2;
            } else {
                totalLight += 3;
            }
        }

        class_2338 playerPos = player.method_24515();
        class_3218 world = player.method_51469();
        UUID playerId = player.method_5667();
        
        class_2338 lastPos = playerLightBlocks.get(playerId);
        // The old block is removed from the world it was placed in, which the player may have left.
        class_3218 lastWorld = lastLightWorlds.getOrDefault(playerId, world);
        // Only positive levels are ever stored. So when an entry exists and the new total is 0,
        // the check below always takes the removal branch.
        Integer lastLight = lastLightLevels.getOrDefault(playerId, 0);
        
        // Remove the previous light block once the player moved, changed world or the level changed
        if (lastPos != null && (lastWorld != world || !lastPos.equals(playerPos) || lastLight != totalLight)) {
            if (lastWorld.method_8320(lastPos).method_26204() == class_2246.field_31037) {
                lastWorld.method_8652(lastPos, class_2246.field_10124.method_9564(), 3);
            }
            playerLightBlocks.remove(playerId);
            lastLightLevels.remove(playerId);
            lastLightWorlds.remove(playerId);
        }
        
        if (totalLight > 0) {
            // Places only where method_26215 holds or the light block already stands. When the
            // spot is taken, nothing is placed, and since the maps were already cleared above,
            // nothing is tracked for that player this tick.
            if (world.method_8320(playerPos).method_26215() || 
                world.method_8320(playerPos).method_26204() == class_2246.field_31037) {
                // Keeps the level within 0 to 15. The largest total reachable here is 15.
                int clampedLight = Math.min(15, Math.max(0, totalLight));
                world.method_8652(playerPos, 
                    class_2246.field_31037.method_9564()
                        .method_11657(class_6089.field_31187, clampedLight), 
                    3);
                playerLightBlocks.put(playerId, playerPos);
                lastLightLevels.put(playerId, totalLight); 
                lastLightWorlds.put(playerId, world);
            }
        } else if (lastPos != null) {
            if (lastWorld.method_8320(lastPos).method_26204() == class_2246.field_31037) {
                lastWorld.method_8652(lastPos, class_2246.field_10124.method_9564(), 3);
            }
            playerLightBlocks.remove(playerId);
            lastLightLevels.remove(playerId);
            lastLightWorlds.remove(playerId);
        }
    }
    
    /**
     * Needs only the boots, not a full set. At midnight it adds 0.5 saturation every 40 ticks.
     * Otherwise it adds 0.2 every 20 ticks, and only while method_5624 holds. Saturation stays
     * within the food level.
     */
    private static void handleHungerReduction(class_3222 player) {
        class_1799 boots = player.method_31548().method_7372(0);
        if (!(boots.method_7909() instanceof LunarArmorItem)) return;

        boolean isMidnight = false;
        if (player.method_37908() instanceof class_3218 world) {
            long timeOfDay = world.method_8532() % 24000L;
            isMidnight = (timeOfDay >= 18000L && timeOfDay <= 20000L);
        }
        
        class_1702 hunger = player.method_7344();
        if (isMidnight) {
            if (player.method_37908().method_8510() % 40L == 0L) {
                hunger.method_7581(Math.min(hunger.method_7589() + 0.5f, hunger.method_7586()));
            }
        } else if (player.method_5624() && player.method_37908().method_8510() % 20L == 0L) {
            hunger.method_7581(Math.min(hunger.method_7589() + 0.2f, hunger.method_7586()));
        }
    }
}
