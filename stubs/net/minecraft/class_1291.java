// Stand-in for Minecraft 1.21.1's StatusEffect (class_1291): an effect known by its entry.
package net.minecraft;

public final class class_1291 {
}
