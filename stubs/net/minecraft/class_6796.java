// Stand-in for Minecraft 1.21.1's PlacedFeature (class_6796): a type for keys; features are read as data by the stand-in.
package net.minecraft;

public final class class_6796 {
}
