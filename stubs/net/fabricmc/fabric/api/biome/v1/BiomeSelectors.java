// Stand-in for Fabric API's BiomeSelectors: biomes by dimension.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1937;

import java.util.function.Predicate;

public final class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> foundInTheNether() {
        return context -> context.canGenerateIn(class_1937.field_25180);
    }

    public static Predicate<BiomeSelectionContext> foundInTheEnd() {
        return context -> context.canGenerateIn(class_1937.field_25181);
    }
}
