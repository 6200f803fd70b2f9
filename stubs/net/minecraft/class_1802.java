// Stand-in for Minecraft 1.21.1's Items (class_1802): the game's items the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8183 = register("blaze_powder");
    public static final class_1792 field_8280 = register("glass");
    public static final class_1792 field_8636 = register("red_stained_glass");
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_8665 = register("charcoal");
    public static final class_1792 field_8695 = register("gold_ingot");

    /**
     * Plain items here; Minecraft registers glass and red stained glass as block items.
     */
    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(new class_1792.class_1793()));
    }
}
