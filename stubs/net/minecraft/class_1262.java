// Stand-in for Minecraft 1.21.1's Inventories (class_1262): saving, loading and splitting slot lists.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    /** Each non-empty stack under "Items", keyed by its slot. */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        // Items are stored as a compound keyed by slot number; the game's Inventories writes a
        // list of compounds, each with a Slot byte.
        class_2487 items = new class_2487();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                items.method_10566(Integer.toString(slot), stacks.get(slot).method_57358(registries));
            }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2487 items = nbt.method_10562("Items");
        for (String key : items.method_10541()) {
            int slot = Integer.parseInt(key);
            if (slot < stacks.size()) {
                stacks.set(slot, class_1799.method_57360(registries, items.method_10562(key)).orElse(class_1799.field_8037));
            }
        }
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }
}
