// Stand-in for Minecraft 1.21.1's Registries (class_7923): the registries the mod registers into.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.field_41255);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_7924.field_41207);
    public static final class_2378<class_1741> field_48976 = new class_2378<>(class_7924.field_48976);
}
