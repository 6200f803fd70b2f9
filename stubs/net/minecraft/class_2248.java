// Stand-in for Minecraft 1.21.1's Block (class_2248): a default state, its item and its drops.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        this.defaultState = new class_2680(this, Map.of());
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
    }

    /** What the block's loot table gives when it is broken. */
    public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity) {
        // The blockEntity argument is ignored and no tool is passed in this stub, unlike
        // Minecraft, which adds both to the loot context.
        return world.method_8503().method_58576().method_58295(state.method_26204().method_26162())
                .method_51878(new class_8567.class_8568(world)
                        .method_51874(class_181.field_24424, class_243.method_24953(pos))
                        .method_51874(class_181.field_1224, state)
                        .method_51875(class_173.field_1172));
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
