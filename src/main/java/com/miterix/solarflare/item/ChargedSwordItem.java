/*
 * Sword whose hits, while charge lasts, deal extra damage and call method_5639 on the target,
 * spending one charge per hit. Its static getCharge, setCharge and addCharge are the charge store
 * used by the tools and ChargeManager: an int under the key "Charge" inside the stack's
 * class_9334.field_49628 component. ChargeManager fills it with addCharge, and each tool spends it
 * with setCharge after checking charge > 0.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ChargedSwordItem extends class_1829 implements IChargeableItem {
    private final int maxCharge;

    public ChargedSwordItem(class_1832 toolMaterial, class_1792.class_1793 settings, int maxCharge) {
        super(toolMaterial, settings);
        this.maxCharge = maxCharge;
    }

    @Override
    public int getMaxCharge() {
        return maxCharge;
    }

    @Override
    public ChargeType getChargeType() {
        return ChargeType.SOLAR;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        int charge = getCharge(stack);
        
        // Requires a class_1657 attacker, because the extra damage source comes from that player's
        // world.
        if (charge > 0 && attacker instanceof class_1657 player) {
            // The 4.0 extra damage is a separate method_5643 call made after the base hit, whose
            // hurt cooldown is cleared so that the extra damage is not lost.
            target.field_6008 = 0;
            target.method_5643(player.method_37908().method_48963().method_48813(), 4.0F);
            target.method_5639(5.0F); // 5 seconds of fire
            // One charge per hit, whatever the extra damage achieved.
            setCharge(stack, charge - 1);
        }
        
        return super.method_7873(stack, target, attacker);
    }

    public static int getCharge(class_1799 stack) {
        // Uses class_9279.field_49302 as the default when the stack lacks the component, then
        // reads the int under "Charge".
        class_9279 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbtCompound = nbt.method_57461();
        return nbtCompound.method_10550("Charge");
    }

    public static void setCharge(class_1799 stack, int charge) {
        // Edits the existing compound, so other keys in it survive. The value is not clamped here,
        // so callers keep it in range.
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_10569("Charge", charge);
        // The edited compound is wrapped by method_57456 and stored back on the stack with
        // method_57379.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public static void addCharge(class_1799 stack, int amount, int maxCharge) {
        int current = getCharge(stack);
        // Clamped only from above. For example, current 98, amount 5 and maxCharge 100 store 100;
        // a negative amount is not stopped at 0.
        setCharge(stack, Math.min(current + amount, maxCharge));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        int charge = getCharge(stack);
        // Same line format as the other tools: charge over maxCharge, with one style when charge >
        // 0 and another at 0.
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge).method_27692(charge > 0 ? class_124.field_1065 : class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ability: +4 damage & ignite").method_27692(class_124.field_1054));
    }
}
