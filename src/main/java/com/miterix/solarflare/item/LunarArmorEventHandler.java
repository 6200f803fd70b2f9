package com.miterix.solarflare.item;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_8103;

/**
 * Full-set armor effects run through the ALLOW_DAMAGE hook, where returning false cancels the
 * damage. The hook cannot change the amount, so a reduced hit is cancelled and dealt again, lowered.
 */
public class LunarArmorEventHandler {
    /**
     * Set while the lowered amount is dealt, so the nested hit passes through unchanged.
     */
    private static boolean dealingReducedDamage = false;

    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(LunarArmorEventHandler::onDamage);
    }

    private static boolean onDamage(class_1309 entity, class_1282 source, float amount) {
        if (dealingReducedDamage || !(entity instanceof class_1657 player)) {
            return true;
        }

        // Check if player has full Lunar armor
        class_1799 helmet = player.method_31548().method_7372(3);
        class_1799 chestplate = player.method_31548().method_7372(2);
        class_1799 leggings = player.method_31548().method_7372(1);
        class_1799 boots = player.method_31548().method_7372(0);

        boolean hasFullSet = helmet.method_7909() instanceof LunarArmorItem &&
                             chestplate.method_7909() instanceof LunarArmorItem &&
                             leggings.method_7909() instanceof LunarArmorItem &&
                             boots.method_7909() instanceof LunarArmorItem;

        if (!hasFullSet) {
            return true;
        }

        // Boots charge is never read; boots only count toward the full set.
        int helmetCharge = LunarArmorItem.getCharge(helmet);
        int chestplateCharge = LunarArmorItem.getCharge(chestplate);
        int leggingsCharge = LunarArmorItem.getCharge(leggings);

        // Outside a class_3218 the time is 0, which never falls in the midnight window.
        long timeOfDay = player.method_37908() instanceof class_3218 serverWorld ? 
            serverWorld.method_8532() % 24000L : 0;
        boolean isMidnight = timeOfDay >= 18000L && timeOfDay <= 20000L;
        float originalAmount = amount;

        // Projectile damage: reduce by 25%
        if (source.method_48789(class_8103.field_42247) && helmetCharge > 0) {
            amount *= 0.75F;
            LunarArmorItem.setCharge(helmet, helmetCharge - 1);
        }

        // 50% chance to ignore the damage entirely at midnight, costing 5 helmet charge
        if (isMidnight && helmetCharge > 5 && player.method_37908().field_9229.method_43057() < 0.5F) {
            LunarArmorItem.setCharge(helmet, helmetCharge - 5);
            return false;
        }

        // Chestplate: ignore first damage point if charge > 0
        if (chestplateCharge > 0 && amount > 1.0F) {
            amount -= 1.0F;
            LunarArmorItem.setCharge(chestplate, Math.max(0, chestplateCharge - 1));
        }

        // Leggings: extra reduction for matching damage
        // At midnight: immune (cost 2 charge per damage point), otherwise the charge absorbs part of the damage
        // Outside midnight: 50% reduction
        if (source.method_48789(class_8103.field_42250)) {
            if (isMidnight && leggingsCharge > 0) {
                // Cost rounds up to whole charge: 2.3 damage costs ceil(4.6) = 5.
                int chargeCost = (int) Math.ceil(amount * 2.0F);
                if (leggingsCharge >= chargeCost) {
                    LunarArmorItem.setCharge(leggings, leggingsCharge - chargeCost);
                    return false; // Immunity
                } else {
                    // Each charge point absorbs half a damage point: 3 charge against 4.0 leaves
                    // 2.5, and the leggings drop to 0.
                    float damageReduced = leggingsCharge / 2.0F;
                    amount -= damageReduced;
                    LunarArmorItem.setCharge(leggings, 0);
                    if (amount <= 0.0F) {
                        return false;
                    }
                }
            } else if (leggingsCharge > 0) {
                // Reached only outside midnight with charge left; it halves amount for one charge.
                amount *= 0.5F;
                LunarArmorItem.setCharge(leggings, Math.max(0, leggingsCharge - 1));
            }
        }

        if (amount < originalAmount) {
            dealingReducedDamage = true;
            try {
                player.method_5643(source, amount);
            } finally {
                dealingReducedDamage = false;
            }
            return false;
        }
        return true;
    }
}
