// Stand-in for Minecraft 1.21.1's TagKey (class_6862): a tag's id and its values, from its tag file and from code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private final Set<T> values = new HashSet<>();
    private boolean loaded;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Game content that a test makes, as a data pack's tag file would list it. */
    @SafeVarargs
    public final void add(T... values) {
        this.values.addAll(Set.of(values));
    }

    public boolean contains(T value) {
        if (!loaded) {
            loaded = true;
            load();
        }
        return values.contains(value);
    }

    /** As the game loads data packs: the values of data/<ns>/tags/<registry>/<path>.json, from the tag's registry. */
    @SuppressWarnings("unchecked")
    private void load() {
        JsonObject json = class_156.readJson("data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "/" + id.method_12832() + ".json");
        if (json == null) {
            return;
        }
        class_2378<T> entries = (class_2378<T>) class_7923.field_41167.method_10223(registry.method_29177());
        for (JsonElement value : json.getAsJsonArray("values")) {
            T entry = entries.method_10223(class_2960.method_60654(value.getAsString()));
            if (entry == null) {
                throw new IllegalStateException("Missing " + value.getAsString() + " in " + this);
            }
            values.add(entry);
        }
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.method_29177() + " / " + id + "]";
    }
}
