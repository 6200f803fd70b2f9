// Stand-in for Minecraft 1.21.1's DamageSources (class_8109): the damage sources the mod deals.
package net.minecraft;

/**
 * Each call builds a new source, whereas the game hands back cached fire sources.
 */
public class class_8109 {
    public static final class_8110 ON_FIRE = new class_8110("onFire");
    public static final class_8110 IN_FIRE = new class_8110("inFire");
    public static final class_8110 PLAYER_ATTACK = new class_8110("player");

    public class_1282 method_48813() {
        return new class_1282(ON_FIRE, null);
    }

    public class_1282 method_48794() {
        return new class_1282(IN_FIRE, null);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(PLAYER_ATTACK, attacker);
    }
}
