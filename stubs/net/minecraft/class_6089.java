// Stand-in for Minecraft 1.21.1's LightBlock (class_6089): an invisible block with a light level, 15 by default.
package net.minecraft;

public class class_6089 extends class_2248 {
    public static final class_2758 field_31187 = class_2758.method_11867("level", 0, 15);

    public class_6089(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_31187, 15));
    }
}
