// Stand-in for Minecraft 1.21.1's ReloadableRegistries (class_9383): loot tables read from the mod's data.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loot tables here are read straight from data JSON, keeping every item entry of every pool and
 * ignoring rolls, weights, conditions and functions, which Minecraft's real loot tables apply.
 */
public final class class_9383 {
    public static final class class_9385 {
        /** data/<ns>/loot_table/<path>.json; the item entries of its pools. A missing table drops nothing. */
        public class_52 method_58295(class_5321<class_52> key) {
            class_2960 id = key.method_29177();
            JsonObject json = class_156.readJson("data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json");
            if (json == null) {
                return class_52.field_50019;
            }
            List<class_1792> items = new ArrayList<>();
            for (JsonElement pool : json.getAsJsonArray("pools")) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    JsonObject object = entry.getAsJsonObject();
                    if (object.get("type").getAsString().equals("minecraft:item")) {
                        class_2960 itemId = class_2960.method_60654(object.get("name").getAsString());
                        class_1792 item = class_7923.field_41178.method_10223(itemId);
                        if (item == null) {
                            throw new IllegalStateException("Unknown item " + itemId + " in loot table " + id);
                        }
                        items.add(item);
                    }
                }
            }
            return new class_52(items);
        }
    }
}
