// Stand-in for Minecraft 1.21.1's DamageTypeTags (class_8103): the damage type tags the mod reads.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42247 = of("is_projectile");
    public static final class_6862<class_8110> field_42250 = of("is_fall");

    private static class_6862<class_8110> of(String path) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_60655("minecraft", path));
    }
}
