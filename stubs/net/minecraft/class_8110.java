// Stand-in for Minecraft 1.21.1's DamageType (class_8110): a kind of damage, known by its message id.
package net.minecraft;

public record class_8110(String comp_1242) {
}
