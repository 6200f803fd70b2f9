// Stand-in for Minecraft 1.21.1's CropBlock (class_2302): a crop that ages from 0 to 7, a step per growth.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public class_2302(class_2251 settings) {
        super(settings);
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(field_10835);
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(field_10835, age);
    }

    public boolean method_9825(class_2680 state) {
        return method_9829(state) >= method_9827();
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Age goes up by one per call in this stub, unlike Minecraft, which adds 2 to 5.
        world.method_8652(pos, method_9828(Math.min(method_9829(state) + 1, method_9827())), 2);
    }
}
