// Stand-in for Minecraft 1.21.1's DataComponentTypes (class_9334): the component the mod stores charge in.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
}
