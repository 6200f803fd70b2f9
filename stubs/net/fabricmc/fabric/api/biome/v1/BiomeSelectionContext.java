// Stand-in for Fabric API's BiomeSelectionContext: a biome and the dimension it generates in.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

public final class BiomeSelectionContext {
    private final class_5321<class_1959> biomeKey;
    private final class_5321<class_1937> dimension;

    public BiomeSelectionContext(class_5321<class_1959> biomeKey, class_5321<class_1937> dimension) {
        this.biomeKey = biomeKey;
        this.dimension = dimension;
    }

    public class_5321<class_1959> getBiomeKey() {
        return biomeKey;
    }

    public boolean canGenerateIn(class_5321<class_1937> dimension) {
        return this.dimension == dimension;
    }
}
