// Stand-in for Minecraft 1.21.1's LootContextParameters (class_181): the parameters a block's loot roll takes.
package net.minecraft;

public final class class_181 {
    public static final class_169<class_243> field_24424 = of("origin");
    public static final class_169<class_1799> field_1229 = of("tool");
    public static final class_169<class_1297> field_1226 = of("this_entity");
    public static final class_169<class_2680> field_1224 = of("block_state");

    private static <T> class_169<T> of(String path) {
        return new class_169<>(class_2960.method_60655("minecraft", path));
    }
}
