// Stand-in for Minecraft 1.21.1's Entity (class_1297): a position in a world, fire ticks, the hurt cooldown, sprinting and sneaking.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private int fireTicks;
    private boolean sprinting;
    private boolean sneaking;
    public int field_6008;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_51502(class_1937 world) {
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    /** Burning never gets shorter by this call. */
    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) Math.floor(seconds * 20.0F));
    }

    public int method_20802() {
        return fireTicks;
    }

    /**
     * Always false here; in Minecraft the entity's type decides fire immunity.
     */
    public boolean method_5753() {
        return false;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }
}
