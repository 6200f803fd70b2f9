/*
 * Registers the block entity types for the solar and lunar crucibles in static field initializers,
 * binding each type's constructor to its crucible block. Calling registerBlockEntities does
 * nothing except make the class load, which runs those registrations.
 */
package com.miterix.solarflare.block;

import com.miterix.solarflare.SolarflareArmorMod;
import com.miterix.solarflare.block.entity.LunarCrucibleBlockEntity;
import com.miterix.solarflare.block.entity.SolarCrucibleBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Reading ModBlocks.SOLAR_CRUCIBLE makes ModBlocks finish initializing first if it hasn't yet,
     * so the block exists before this type is built.
     */
    public static final class_2591<SolarCrucibleBlockEntity> SOLAR_CRUCIBLE_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("solarflare-armor", "solar_crucible_block_entity"),
            class_2591.class_2592.method_20528(
                    SolarCrucibleBlockEntity::new,
                    ModBlocks.SOLAR_CRUCIBLE
            ).method_11034(null)
    );

    /**
     * Built in the same way as the solar type, under its own id and bound to LUNAR_CRUCIBLE.
     */
    public static final class_2591<LunarCrucibleBlockEntity> LUNAR_CRUCIBLE_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("solarflare-armor", "lunar_crucible_block_entity"),
            class_2591.class_2592.method_20528(
                    LunarCrucibleBlockEntity::new,
                    ModBlocks.LUNAR_CRUCIBLE
            ).method_11034(null)
    );

    /**
     * The body only logs. Registration happens because calling any static method forces the
     * class's static initialization.
     */
    public static void registerBlockEntities() {
        SolarflareArmorMod.LOGGER.info("Registering Block Entities for " + SolarflareArmorMod.MOD_ID);
    }
}
