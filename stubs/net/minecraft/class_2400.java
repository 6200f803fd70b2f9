// Stand-in for Minecraft 1.21.1's SimpleParticleType (class_2400): a particle known by its name.
package net.minecraft;

public record class_2400(String name) implements class_2394 {
}
