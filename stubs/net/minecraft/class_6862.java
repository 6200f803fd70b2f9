// Stand-in for Minecraft 1.21.1's TagKey (class_6862): a tag's id and, in place of data packs, the values put in it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private final Set<T> values = new HashSet<>();

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** What a data pack's tag file would list. */
    @SafeVarargs
    public final void add(T... values) {
        this.values.addAll(Set.of(values));
    }

    public boolean contains(T value) {
        return values.contains(value);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.method_29177() + " / " + id + "]";
    }
}
