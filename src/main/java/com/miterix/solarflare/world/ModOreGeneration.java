/*
 * Creates registry keys for two placed ore features, identified by id under field_41245.
 * registerOreGeneration then adds them to Nether and End biomes at step field_13176. The keys only
 * name features; they register nothing themselves.
 */
package com.miterix.solarflare.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public class ModOreGeneration {
    public static final class_5321<class_6796> SOLAR_DUST_ORE_PLACED_KEY = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655("solarflare-armor", "solar_dust_ore")
    );

    public static final class_5321<class_6796> LUNITE_ORE_PLACED_KEY = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655("solarflare-armor", "lunite_ore")
    );

    /**
     * Loading the class only creates the keys; the biome additions happen when this method runs.
     */
    public static void registerOreGeneration() {
        // Solar Dust in the Nether
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheNether(),
                class_2893.class_2895.field_13176,
                SOLAR_DUST_ORE_PLACED_KEY
        );

        // Lunite in the End
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheEnd(),
                class_2893.class_2895.field_13176,
                LUNITE_ORE_PLACED_KEY
        );
    }
}
