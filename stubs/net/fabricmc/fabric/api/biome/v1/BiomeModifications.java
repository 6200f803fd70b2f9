// Stand-in for Fabric API's BiomeModifications: placed features added to the biomes a selector picks.
package net.fabricmc.fabric.api.biome.v1;

import com.google.gson.JsonObject;
import net.minecraft.class_156;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class BiomeModifications {
    private record AddedFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> key) {
    }

    private static final List<AddedFeature> ADDED = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        ADDED.add(new AddedFeature(selector, step, placedFeatureKey));
    }

    /**
     * What Fabric API does as the server's biomes are made: each selected placed feature, and the
     * configured feature it names, must be in the data; a missing one stops the start.
     */
    public static void apply(class_1959 biome, class_5321<class_1937> dimension) {
        BiomeSelectionContext context = new BiomeSelectionContext(dimension);
        for (AddedFeature added : ADDED) {
            if (added.selector().test(context)) {
                JsonObject placed = read("placed_feature", added.key().method_29177());
                read("configured_feature", class_2960.method_60654(placed.get("feature").getAsString()));
                biome.features(added.step()).add(added.key());
            }
        }
    }

    private static JsonObject read(String folder, class_2960 id) {
        JsonObject json = class_156.readJson("data/" + id.method_12836() + "/worldgen/" + folder + "/" + id.method_12832() + ".json");
        if (json == null) {
            throw new IllegalStateException("Missing " + folder + " " + id);
        }
        return json;
    }
}
