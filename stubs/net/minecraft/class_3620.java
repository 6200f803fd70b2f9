// Stand-in for Minecraft 1.21.1's MapColor (class_3620): the map colours the mod's blocks name.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_15987 = new class_3620(); // ORANGE
    public static final class_3620 field_16012 = new class_3620(); // DARK_RED
    public static final class_3620 field_16026 = new class_3620(); // CYAN
}
