// Stand-in for Minecraft 1.21.1's Formatting (class_124): the text colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054, // YELLOW
    field_1062, // DARK_AQUA
    field_1065, // GOLD
    field_1075, // AQUA
    field_1076, // LIGHT_PURPLE
    field_1080  // GRAY
}
