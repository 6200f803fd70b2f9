// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): health (20 max), the hurt cooldown and status effects.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    protected float field_6253;
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

    protected class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return 20.0F;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        method_6033(health + amount);
    }

    /**
     * On the server, Fabric API's ALLOW_DAMAGE is asked first; then the amount given is taken. Within
     * 10 ticks of the last hit (cooldown above 10), only what a bigger hit adds beyond it is taken.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || health <= 0.0F) {
            return false;
        }
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        if (field_6008 > 10) {
            if (amount <= field_6253) {
                return false;
            }
            method_6033(health - (amount - field_6253));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        field_6253 = amount;
        return true;
    }

    /** A new effect is kept unless the one in place is stronger, or as strong and longer. */
    public boolean method_6092(class_1293 effect) {
        class_1293 current = effects.get(effect.method_5579());
        if (current != null && (current.method_5578() > effect.method_5578()
                || current.method_5578() == effect.method_5578() && current.method_5584() >= effect.method_5584())) {
            return false;
        }
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_6880<class_1291> type) {
        return effects.remove(type) != null;
    }

    public boolean method_6059(class_6880<class_1291> type) {
        return effects.containsKey(type);
    }

    public class_1293 method_6112(class_6880<class_1291> type) {
        return effects.get(type);
    }

    public Iterable<class_1799> method_5661() {
        return List.of();
    }

    public class_1799 method_6079() {
        return class_1799.field_8037;
    }
}
