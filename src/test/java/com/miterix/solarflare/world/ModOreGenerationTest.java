/*
 * Checks which placed features the mod's ore registration leaves in one generation step of each
 * dimension's biomes: the solar dust ore in the nether, the lunite ore in the end, and none in the
 * overworld.
 */
package com.miterix.solarflare.world;

import com.miterix.solarflare.TestHost;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ModOreGenerationTest {
    /**
     * Flattens that step across all biomes, so comparing with a one-element list demands the key
     * appear once in total; a second biome or a duplicate add fails.
     */
    private static List<class_5321<class_6796>> ores(TestHost host, class_5321<class_1937> world) {
        return host.world(world).biomes().stream()
                .flatMap((class_1959 biome) -> biome.features(class_2893.class_2895.field_13176).stream()).toList();
    }

    @Test
    void netherBiomesGetSolarDustOreAndEndBiomesLuniteOreFromTheModsData() {
        TestHost host = new TestHost();

        assertEquals(List.of(ModOreGeneration.SOLAR_DUST_ORE_PLACED_KEY), ores(host, class_1937.field_25180));
        assertEquals(List.of(ModOreGeneration.LUNITE_ORE_PLACED_KEY), ores(host, class_1937.field_25181));
        assertEquals(List.of(), ores(host, class_1937.field_25179));
    }
}
