// Stand-in for Minecraft 1.21.1's Registries (class_7923): the registries the mod registers into, and the registry of them.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>(class_5321.method_29180(class_2960.method_60655("minecraft", "root")));
    public static final class_2378<class_2248> field_41175 = of(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = of(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = of(class_7924.field_41255);
    public static final class_2378<class_3917<?>> field_41187 = of(class_7924.field_41207);
    public static final class_2378<class_1741> field_48976 = of(class_7924.field_48976);

    private static <T> class_2378<T> of(class_5321<class_2378<T>> key) {
        return class_2378.method_10230(field_41167, key.method_29177(), new class_2378<>(key));
    }
}
