/*
 * Refills the charge of chargeable items that players carry, once every 20 server ticks. register
 * counts end-of-tick events in the static tickCounter and, on each twentieth tick, passes each
 * class_3222 the server lists to chargePlayerTools. That method picks which ChargeType may charge
 * from the world's dimension flags, the block above the player and the time. It then hands every
 * main-inventory, offhand and armor stack to chargeItem, which adds a sized step through
 * ChargedSwordItem.addCharge.
 */
package com.miterix.solarflare.item;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public class ChargeManager {
    /**
     * Both values are in ticks, the time a full bar should take; chargeItem converts them into a
     * step per pass.
     */
    private static final int ARMOR_CHARGE_TIME = 6000;
    private static final int TOOL_CHARGE_TIME = 2400;
    
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            // The pass runs once per 20 ticks, which is why chargeItem multiplies maxCharge by 20
            // below.
            if (tickCounter >= 20) {
                tickCounter = 0;
                for (class_3222 player : server.method_3760().method_14571()) {
                    chargePlayerTools(player);
                }
            }
        });
    }

    private static void chargePlayerTools(class_1657 player) {
        class_1937 world = player.method_37908();
        class_2338 playerPos = player.method_24515();
        
        // Position in the day cycle, 0 to 23999, and the midnight window is 18000 to 20000
        // inclusive. For example, a total time of 42000 gives 18000 and counts as midnight.
        long timeOfDay = world.method_8532() % 24000L;
        boolean canChargeSolar = false;
        boolean canChargeLunar = false;
        boolean isMidnight = timeOfDay >= 18000L && timeOfDay <= 20000L;
        
        // Check dimension
        if (world.method_8597().comp_648()) {
            class_2338 headPos = playerPos.method_10069(0, 1, 0);
            if (world.method_8311(headPos)) {
                // The solar check comes first, so the lunar flag is set only when it fails, and
                // the two flags are never both true.
                if (world.method_8530() && !world.method_8419()) {
                    canChargeSolar = true;
                } else if (world.method_23886() && !world.method_8419()) {
                    canChargeLunar = true;
                }
            }
        } else if (world.method_8597().comp_644()) {
            // Always allow solar charging in Nether
            canChargeSolar = true;
        } else {
            // Always allow lunar charging in End
            canChargeLunar = true;
        }

        // Charge all items in player's inventory
        for (var stack : player.method_31548().field_7547) {
            chargeItem(stack, canChargeSolar, canChargeLunar, isMidnight);
        }
        
        // Charge armor and held items
        chargeItem(player.method_6079(), canChargeSolar, canChargeLunar, isMidnight);
        for (int i = 0; i < 4; i++) {
            chargeItem(player.method_31548().method_7372(i), canChargeSolar, canChargeLunar, isMidnight);
        }
    }

    private static void chargeItem(class_1799 stack, boolean canChargeSolar, boolean canChargeLunar, boolean isMidnight) {
        if (stack.method_7960() || !(stack.method_7909() instanceof IChargeableItem)) {
            return;
        }

        IChargeableItem chargeable = (IChargeableItem) stack.method_7909();
        int maxCharge = chargeable.getMaxCharge();
        ChargeType chargeType = chargeable.getChargeType();
        
        boolean shouldCharge = (chargeType == ChargeType.SOLAR && canChargeSolar) || 
                               (chargeType == ChargeType.LUNAR && canChargeLunar);
        
        if (shouldCharge && maxCharge > 0) {
            int currentCharge = ChargedSwordItem.getCharge(stack);
            if (currentCharge < maxCharge) {
                boolean isArmor = stack.method_7909() instanceof LunarArmorItem;
                int chargeTime = isArmor ? ARMOR_CHARGE_TIME : TOOL_CHARGE_TIME;
                // The step is sized so a full bar takes about chargeTime ticks. For example,
                // maxCharge 240 on a tool gives 240*20/2400 = 2 per pass, and 120 passes of 20
                // ticks make 2400 ticks. Integer division can reach 0 (maxCharge 100 gives
                // 2000/2400 = 0), so the floor of 1 keeps small items charging, only sooner than
                // chargeTime.
                int chargeRate = Math.max(1, maxCharge * 20 / chargeTime);
                
                // Lunar items charge 2x faster at midnight
                if (chargeType == ChargeType.LUNAR && isMidnight) {
                    // The doubling applies after the floor. For example, armor with maxCharge 600
                    // goes from 600*20/6000 = 2 to 4 per pass.
                    chargeRate *= 2;
                }
                
                // addCharge clamps at maxCharge, so the last step can add less than chargeRate.
                ChargedSwordItem.addCharge(stack, chargeRate, maxCharge);
            }
        }
    }
}
