package com.miterix.solarflare;

import com.miterix.solarflare.block.ModBlockEntities;
import com.miterix.solarflare.block.ModBlocks;
import com.miterix.solarflare.item.ChargeManager;
import com.miterix.solarflare.item.LunarArmorEventHandler;
import com.miterix.solarflare.item.LunarArmorLightHandler;
import com.miterix.solarflare.item.ModArmorMaterials;
import com.miterix.solarflare.item.ModItems;
import com.miterix.solarflare.screen.ModScreenHandlers;
import com.miterix.solarflare.world.ModOreGeneration;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for the Solarflare Armor mod.
 */
public class SolarflareArmorMod implements ModInitializer {

	/**
	 * Identifiers in ModBlocks and ModBlockEntities spell this namespace out as a literal, so
	 * changing it here does not change them.
	 */
	public static final String MOD_ID = "solarflare-armor";

	/**
	 * Shared logger instance. Prefer this over creating a new logger per class.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Nova's Solarflare Armor mod!");

		ModArmorMaterials.initialize();
		// Loading ModBlockEntities reads ModBlocks fields, so blocks and their items are
		// registered during this call, before registerModBlocks runs.
		ModBlockEntities.registerBlockEntities();
		ModScreenHandlers.registerScreenHandlers();
		ModBlocks.registerModBlocks();
		ModItems.registerModItems();
		ModOreGeneration.registerOreGeneration();

		// Register ChargeManager
		ChargeManager.register();

		// Register Lunar Armor event handler
		LunarArmorEventHandler.register();

		// Register Lunar Armor light handler
		LunarArmorLightHandler.register();
	}
}
