// Stand-in for Minecraft 1.21.1's BlockSoundGroup (class_2498): the sound groups the mod's blocks name.
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_22148 = new class_2498("nether_ore");
}
