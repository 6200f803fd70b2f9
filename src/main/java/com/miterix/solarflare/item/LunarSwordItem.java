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
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Lunar sword with moon-charged properties.
 */
public class LunarSwordItem extends class_1829 implements IChargeableItem {

    private final int maxCharge;
    private final float bonusDamage;

    public LunarSwordItem(class_1832 material, class_1792.class_1793 settings, int maxCharge, float bonusDamage) {
        super(material, settings);
        this.maxCharge = maxCharge;
        this.bonusDamage = bonusDamage;
    }

    @Override
    public int getMaxCharge() {
        return maxCharge;
    }

    @Override
    public ChargeType getChargeType() {
        return ChargeType.LUNAR;
    }

    // Charged hits by a player deal bonus damage
    // At midnight: crit particles and half the bonus damage again
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // There is no field_9236 check here, unlike in the shovel, so charge is spent wherever
        // this hit is processed.
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        int currentCharge = nbt.method_10550("Charge");

        if (currentCharge > 0 && attacker instanceof class_1657) {
            // Bonus damage is a separate hit on top of the weapon's own, credited to the attacking
            // player. The cast is guarded by the instanceof check above. The weapon's hit has just
            // started the target's hurt cooldown, which is cleared so that the bonus is not lost.
            target.field_6008 = 0;
            target.method_5643(attacker.method_48923().method_48802((class_1657) attacker), bonusDamage);

            if (attacker.method_37908() instanceof class_3218 serverWorld) {
                long timeOfDay = serverWorld.method_8532() % 24000;
                if (timeOfDay >= 18000 && timeOfDay <= 20000) {
                    // Midnight: guaranteed critical hit effect
                    if (attacker instanceof class_1657 player) {
                        player.method_7277(target);
                    }
                    // Midnight adds half the bonus again. With a 4.0 bonus that is 4.0 + 2.0 = 6.0
                    // extra; with 2.0 it is 3.0. The window is the same 18000 to 20000 as the
                    // shovel's.
                    target.field_6008 = 0;
                    target.method_5643(attacker.method_48923().method_48802((class_1657) attacker), bonusDamage * 0.5f);
                }
            }

            // Consume 1 charge per hit
            nbt.method_10569("Charge", Math.max(0, currentCharge - 1));
            // A hit costs one charge, midnight or not. Math.max stops a last single charge from
            // going below 0.
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }

        return super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        int charge = ChargedSwordItem.getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge)
                .method_27692(charge > 0 ? class_124.field_1075 : class_124.field_1080));
        // The cast truncates: 4.0 shows "+4", and a 2.5 bonus would show "+2". The midnight extra
        // half is not included.
        tooltip.add(class_2561.method_43470("Ability: +" + (int)bonusDamage + " damage").method_27692(class_124.field_1062));
        tooltip.add(class_2561.method_43470("Midnight: Guaranteed Crits").method_27692(class_124.field_1076));
    }
}
