/*
 * Declares and registers the mod's blocks: two ores, two crucibles and a standing and wall pair of
 * flaming torches. All are created in static initializers in declaration order when the class
 * first loads. Ores and crucibles go through registerBlock, which also creates a plain block item
 * under the same id. The torches are registered directly and share one item, made in
 * registerModBlocks, that can place either form. registerModBlocks then adds entries to two
 * creative tabs through listeners that run when those tabs are filled.
 */
package com.miterix.solarflare.block;

import com.miterix.solarflare.SolarflareArmorMod;
import com.miterix.solarflare.item.ModItems;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1827;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Field initializers run from top to bottom. The item references at the top read ModItems statics,
 * so ModItems finishes initializing before any block here is built.
 */
public class ModBlocks {
    /* Item references */
    public static final class_1792 SOLAR_DUST_ITEM = ModItems.SOLAR_DUST;
    public static final class_1792 BLAZING_ALLOY_ITEM = ModItems.BLAZING_ALLOY;
    /**
     * These item copies are not used by the block registrations in this class.
     */
    public static final class_1792 SUNSTEEL_INGOT_ITEM = ModItems.SUNSTEEL_INGOT;

    /* Ore blocks (solar flare then lunar) */
    public static final class_2248 SOLAR_DUST_ORE = registerBlock(
            "solar_dust_ore",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16012)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(3.0F, 3.0F)
                    .method_9626(class_2498.field_22148)
                    .method_9631(state -> 7))
    );

    /**
     * Unlike the solar ore, this block sets no luminance, and its strength pair is 5.0 and 6.0
     * instead of 3.0 and 3.0.
     */
    public static final class_2248 LUNITE_ORE_BLOCK = registerBlock(
            "lunite_ore_block",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16026)
                    .method_51368(class_2766.field_18284)
                    .method_29292()
                    .method_9629(5.0F, 6.0F)
                    .method_9626(class_2498.field_11533))
    );

    /* Crucible blocks */
    public static final class_2248 SOLAR_CRUCIBLE = registerBlock(
            "solar_crucible",
            new SolarCrucibleBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15987)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(5.0f, 6.0f)
                    .method_9626(class_2498.field_11533)
                    .method_9631(state -> 8))
    );

    /**
     * The settings match the solar crucible except for the map colour; both emit level 8 from a
     * lambda that ignores the state.
     */
    public static final class_2248 LUNAR_CRUCIBLE = registerBlock(
            "lunar_crucible",
            new LunarCrucibleBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16026)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(5.0f, 6.0f)
                    .method_9626(class_2498.field_11533)
                    .method_9631(state -> 8))
    );

    /* Flaming torch blocks */
    public static final class_2248 FLAMING_TORCH = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("solarflare-armor", "flaming_torch"),
            new FlamingTorchBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9618()
                    .method_9631(state -> 15)
                    .method_9626(class_2498.field_11547)
                    .method_50012(class_3619.field_15971), class_2398.field_11240)
    );

    /**
     * This must stay below FLAMING_TORCH, because method_16228 reads that field during static
     * initialization. The wall torch has no item of its own, so it takes its drops from the
     * standing torch.
     */
    public static final class_2248 FLAMING_WALL_TORCH = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("solarflare-armor", "flaming_wall_torch"),
            new FlamingWallTorchBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9618()
                    .method_9631(state -> 15)
                    .method_9626(class_2498.field_11547)
                    .method_16228(FLAMING_TORCH)
                    .method_50012(class_3619.field_15971), class_2398.field_11240)
    );

    /* Helpers */
    private static class_2248 registerBlock(String name, class_2248 block) {
        // The item is registered before the block, under the same id in the item registry. Only
        // blocks passed through this helper get a plain block item.
        registerBlockItem(name, block);
        // The registered block is returned so that the static field holds the same instance the
        // registry holds.
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("solarflare-armor", name), block);
    }

    private static void registerBlockItem(String name, class_2248 block) {
        // A new default settings object is built for each item.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("solarflare-armor", name), new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Besides logging, this registers the single flaming_torch item. The item is linked to both
     * torch blocks and a direction, so one item can place either the standing or the wall form.
     */
    public static void registerModBlocks() {
        SolarflareArmorMod.LOGGER.info("Registering blocks for " + SolarflareArmorMod.MOD_ID);

        // Register flaming torch block item
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("solarflare-armor", "flaming_torch"),
                new class_1827(FLAMING_TORCH, FLAMING_WALL_TORCH, new class_1792.class_1793(), class_2350.field_11033));

        // Add to appropriate creative tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            // This runs when the tab's entries are built, not at registration; the ores appear in
            // this order.
            entries.method_45421(SOLAR_DUST_ORE);
            entries.method_45421(LUNITE_ORE_BLOCK);
        });
        // The crucibles and the torch go into a different tab from the ores.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(SOLAR_CRUCIBLE);
            entries.method_45421(LUNAR_CRUCIBLE);
            // The entry is added by the standing block, which resolves to the shared flaming_torch
            // item; the wall torch is never listed.
            entries.method_45421(FLAMING_TORCH);
        });
    }
}
