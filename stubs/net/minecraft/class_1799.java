// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): an item, a count, damage and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    public int method_7914() {
        return method_7909().maxCount;
    }

    public int method_7936() {
        return method_7909().maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    /** Takes up to amount off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.method_7939(taken);
        method_7934(taken);
        return split;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) {
            item.method_7888(this, world, entity, slot, selected);
        }
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components);
    }

    /** Id, count, damage and the custom data, the one component the mod stores. */
    public class_2487 method_57358(class_7225.class_7874 registries) {
        // Unlike Minecraft, which throws for an empty stack and writes components under components
        // through the stack codec, this stub writes any stack and keeps only damage and custom
        // data.
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        nbt.method_10569("damage", damage);
        class_9279 data = method_57824(class_9334.field_49628);
        if (data != null) {
            nbt.method_10566("custom_data", data.method_57461());
        }
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        if (item == null) {
            return Optional.empty();
        }
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        stack.damage = nbt.method_10550("damage");
        if (nbt.method_10545("custom_data")) {
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt.method_10562("custom_data")));
        }
        return Optional.of(stack);
    }

    @Override
    public String toString() {
        // Minecraft prints only the count and the item; the damage and components are added here.
        return method_7947() + " " + method_7909() + (damage > 0 ? " damage " + damage : "") + (components.isEmpty() ? "" : " " + components);
    }
}
