/*
 * Lets a pickaxe spend stored charge when a player mines a block on the server. With any positive
 * charge, the player first gets class_1294.field_5917 for 60 at amplifier 0. Inside the 18000 to
 * 20000 time-of-day window, it then breaks up to 18 blocks around the mined one for 2 charge;
 * otherwise it spends 1 charge. The charge is an int under "Charge" in the field_49628 component
 * and is floored at zero after each use.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LunarPickaxeItem extends class_1810 implements IChargeableItem {
    private final int maxCharge;
    
    public LunarPickaxeItem(class_1832 material, class_1792.class_1793 settings, int maxCharge) {
        super(material, settings);
        this.maxCharge = maxCharge;
    }
    
    @Override
    public int getMaxCharge() {
        return maxCharge;
    }
    
    @Override
    public ChargeType getChargeType() {
        return ChargeType.LUNAR;
    }
    
    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (world.field_9236) {
            return super.method_7879(stack, world, state, pos, miner);
        }
        
        if (miner instanceof class_1657 player) {
            class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
            class_2487 nbt = customData.method_57461();
            int currentCharge = nbt.method_10550("Charge");
            
            if (currentCharge > 0) {
                // Given before the time check, so the effect applies on both paths whenever charge
                // is positive.
                player.method_6092(new class_1293(class_1294.field_5917, 60, 0, false, false));

                if (world instanceof class_3218 serverWorld) {
                    long timeOfDay = serverWorld.method_8532() % 24000L;
                    boolean isMidnight = (timeOfDay >= 18000L && timeOfDay <= 20000L);
                    
                    if (isMidnight) {
                        mine3x3Area(stack, world, pos, player, state);
                        // The cost is floored, so charge 1 inside the window ends at 0, not -1.
                        nbt.method_10569("Charge", Math.max(0, currentCharge - 2));
                        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                        // Returning here keeps the 1-charge deduction below from also being
                        // applied.
                        return super.method_7879(stack, world, state, pos, miner);
                    }
                }
                
                nbt.method_10569("Charge", Math.max(0, currentCharge - 1));
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            }
        }
        
        return super.method_7879(stack, world, state, pos, miner);
    }
    
    private void mine3x3Area(class_1799 stack, class_1937 world, class_2338 center, class_1657 player, class_2680 originalState) {
        // Of the 27 offsets in the cube, the test below keeps 18: the 6 face neighbours (sum 1)
        // and the 12 edge neighbours (sum 2).
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    // Skip the mined block itself and the eight corners of the cube
                    if (Math.abs(x) + Math.abs(y) + Math.abs(z) <= 2 && (x != 0 || y != 0 || z != 0)) {
                        class_2338 checkPos = center.method_10069(x, y, z);
                        class_2680 checkState = world.method_8320(checkPos);
                        // A neighbour is broken only if it is in tag field_33715, method_26215 is
                        // false and method_26214 is not negative.
                        if (checkState.method_26164(class_3481.field_33715) && 
                            !checkState.method_26215() && 
                            checkState.method_26214(world, checkPos) >= 0) {
                            // Each match is broken on its own with method_8651, passing true and
                            // the player, in x, y, z loop order.
                            world.method_8651(checkPos, true, player);
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // The charge is read through ChargedSwordItem.getCharge and shown against this pickaxe's
        // capacity.
        int charge = ChargedSwordItem.getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge)
            .method_27692(charge > 0 ? class_124.field_1075 : class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ability: Haste effect")
            .method_27692(class_124.field_1062));
        tooltip.add(class_2561.method_43470("Midnight: 3x3x1 mining")
            .method_27692(class_124.field_1076));
    }
}
