package com.miterix.solarflare;

import com.miterix.solarflare.block.ModBlocks;
import com.miterix.solarflare.screen.LunarCrucibleScreen;
import com.miterix.solarflare.screen.ModScreenHandlers;
import com.miterix.solarflare.screen.SolarCrucibleScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

/**
 * Client-side mod initializer for Solarflare Armor.
 *
 * Responsibilities:
 *  - Register screen handler type → Screen bindings for the Solar and Lunar Crucibles
 *  - Register block render layers (CUTOUT) for flaming torch blocks
 */
@Environment(EnvType.CLIENT)
public class SolarflareArmorModClient implements ClientModInitializer {

    /**
     * Runs on the client only. Each crucible handler type is bound to its own screen constructor.
     */
    @Override
    public void onInitializeClient() {
        SolarflareArmorMod.LOGGER.info("Client initialization complete!");

        // Register Solar Crucible screen
        class_3929.method_17542(ModScreenHandlers.SOLAR_CRUCIBLE_SCREEN_HANDLER, SolarCrucibleScreen::new);

        // Register Lunar Crucible screen
        class_3929.method_17542(ModScreenHandlers.LUNAR_CRUCIBLE_SCREEN_HANDLER, LunarCrucibleScreen::new);

        // Register flaming torch render layers
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FLAMING_TORCH, class_1921.method_23581());
        // The torch item places either block, so both need the cutout layer. A block left out of
        // this map draws its transparent pixels as solid.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FLAMING_WALL_TORCH, class_1921.method_23581());
    }
}
