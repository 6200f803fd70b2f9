/*
 * Boots the mod through TestHost and lets the server run 20 ticks. It then checks how many entries
 * the mod added to five registries, the contents and order of several creative tabs, both screen
 * handler registrations and the torches' render layer. Finally it checks that block registration
 * cannot run a second time.
 */
package com.miterix.solarflare;

import com.miterix.solarflare.block.ModBlocks;
import com.miterix.solarflare.item.ModItems;
import com.miterix.solarflare.screen.ModScreenHandlers;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class StartTest {
    /**
     * Counts only ids in the mod's namespace, so the blocks TestHost registers under "test" do not
     * change the block count.
     */
    private static long count(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(SolarflareArmorMod.MOD_ID)).count();
    }

    private static List<class_1792> items(List<class_1799> stacks) {
        return stacks.stream().map(class_1799::method_7909).toList();
    }

    @Test
    void startFromFabricModJsonRegistersEverythingAndFillsTheCreativeTabs() {
        // Creating a TestHost loads that class, whose static initializer starts the mod once for
        // the whole run.
        new TestHost().tick(20);

        // These first two counts are items and blocks: the same registries serve the torch item
        // lookup below and TestHost's block registration.
        assertEquals(53, count(class_7923.field_41178));
        assertEquals(6, count(class_7923.field_41175));
        assertEquals(2, count(class_7923.field_41181));
        assertEquals(2, count(class_7923.field_41187));
        assertEquals(2, count(class_7923.field_48976));

        List<class_1792> combat = items(Launcher.itemGroupEntries(class_7706.field_40202));
        assertEquals(16, combat.size());
        // Checking the first and last entries pins the order of the combat tab, not just its size.
        assertSame(ModItems.SOLARFLARE_HELMET, combat.get(0));
        assertSame(ModItems.LUNARIUM_AXE, combat.get(15));
        assertEquals(16, Launcher.itemGroupEntries(class_7706.field_41060).size());
        assertEquals(20, Launcher.itemGroupEntries(class_7706.field_41062).size());
        assertEquals(List.of(ModBlocks.SOLAR_DUST_ORE.method_8389(), ModBlocks.LUNITE_ORE_BLOCK.method_8389()),
                items(Launcher.itemGroupEntries(class_7706.field_40743)));
        // The torch item is fetched from the item registry by its id.
        class_1792 torchItem = class_7923.field_41178.method_10223(class_2960.method_60655("solarflare-armor", "flaming_torch"));
        assertEquals(List.of(ModBlocks.SOLAR_CRUCIBLE.method_8389(), ModBlocks.LUNAR_CRUCIBLE.method_8389(), torchItem),
                items(Launcher.itemGroupEntries(class_7706.field_40197)));

        assertNotNull(class_3929.method_17540(ModScreenHandlers.SOLAR_CRUCIBLE_SCREEN_HANDLER));
        assertNotNull(class_3929.method_17540(ModScreenHandlers.LUNAR_CRUCIBLE_SCREEN_HANDLER));
        // Both torch blocks must map to the very same layer object.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.FLAMING_TORCH));
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.FLAMING_WALL_TORCH));

        // Once startup has run, a further call to registerModBlocks must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, ModBlocks::registerModBlocks);
    }
}
