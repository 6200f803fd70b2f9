// Stand-in for Minecraft 1.21.1's LootContextType (class_176).
package net.minecraft;

public final class class_176 {
}
