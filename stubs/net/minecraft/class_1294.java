// Stand-in for Minecraft 1.21.1's StatusEffects (class_1294): the effects the mod gives and removes.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5898 = effect(); // ABSORPTION
    public static final class_6880<class_1291> field_5902 = effect(); // LEVITATION
    public static final class_6880<class_1291> field_5904 = effect(); // SPEED
    public static final class_6880<class_1291> field_5906 = effect(); // SLOW_FALLING
    public static final class_6880<class_1291> field_5907 = effect(); // RESISTANCE
    public static final class_6880<class_1291> field_5910 = effect(); // STRENGTH
    public static final class_6880<class_1291> field_5913 = effect(); // JUMP_BOOST
    public static final class_6880<class_1291> field_5917 = effect(); // HASTE

    private static class_6880<class_1291> effect() {
        return class_6880.method_40223(new class_1291());
    }
}
