// Stand-in for Minecraft 1.21.1's BlockTags (class_3481): the block tags the mod reads.
package net.minecraft;

/**
 * Holds only seven of the game's many block tags.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_20341 = of("crops");
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    public static final class_6862<class_2248> field_33716 = of("mineable/shovel");
    public static final class_6862<class_2248> field_49926 = of("incorrect_for_diamond_tool");
    public static final class_6862<class_2248> field_49927 = of("incorrect_for_iron_tool");

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", path));
    }
}
