// Stand-in for Minecraft 1.21.1's LootTable (class_52): one stack of each item entry in its pools.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_52 {
    public static final class_52 field_50019 = new class_52(List.of());
    private final List<class_1792> items;

    public class_52(List<class_1792> items) {
        this.items = items;
    }

    public List<class_1799> method_51878(class_8567 parameters) {
        List<class_1799> stacks = new ArrayList<>();
        for (class_1792 item : items) {
            stacks.add(new class_1799(item));
        }
        return stacks;
    }
}
