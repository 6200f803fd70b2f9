// Stand-in for Minecraft 1.21.1's Blocks (class_2246): the game's blocks the mod names.
package net.minecraft;

/**
 * Registers each listed block under its minecraft id when the class first loads.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_26250().method_9634()));
    /**
     * Fire is a plain block here, while in the game it has its own block class.
     */
    public static final class_2248 field_10036 = register("fire", new class_2248(class_4970.class_2251.method_9637().method_9634().method_9618()));
    public static final class_2248 field_10566 = register("dirt", soil());
    public static final class_2248 field_10253 = register("coarse_dirt", soil());
    public static final class_2248 field_28685 = register("rooted_dirt", soil());
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)));
    public static final class_2248 field_10102 = register("sand", soil());
    public static final class_2248 field_10534 = register("red_sand", soil());
    public static final class_2248 field_31037 = register("light", new class_6089(class_4970.class_2251.method_9637().method_9634()));

    private static class_2248 soil() {
        return new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F));
    }

    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), block);
    }
}
