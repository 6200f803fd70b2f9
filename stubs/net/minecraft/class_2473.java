// Stand-in for Minecraft 1.21.1's SaplingBlock (class_2473): a sapling's step from stage 0 to 1; no tree is generated.
package net.minecraft;

public class class_2473 extends class_2248 {
    public static final class_2758 field_11476 = class_2758.method_11867("stage", 0, 1);

    public class_2473(class_2251 settings) {
        super(settings);
    }

    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(field_11476) == 0) {
            world.method_8652(pos, state.method_11657(field_11476, 1), 4);
        }
    }
}
