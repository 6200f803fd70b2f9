/*
 * Lets an axe spend stored charge, kept as "Charge" in the stack's field_49628 component and
 * floored at zero. Using the axe on a block on the server works in one of two ways. In the 18000
 * to 20000 time-of-day window on a class_2473 block, it calls method_10507 once for 5 charge.
 * Otherwise it tries method_10507 on the class_2473 blocks in a 5 by 3 by 5 box for 1 charge.
 * After a block in tag field_15503 is mined in that window, every such block in a 5 by 5 by 5 cube
 * is set to field_10124, for 1 charge.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LunarAxeItem extends class_1743 implements IChargeableItem {
    private final int maxCharge;
    
    public LunarAxeItem(class_1832 material, class_1792.class_1793 settings, int maxCharge) {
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
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        
        // On the client, or with no player, all charge logic is skipped and only the base behavior
        // runs.
        if (world.field_9236 || player == null) {
            return super.method_7884(context);
        }
        
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = customData.method_57461();
        int currentCharge = nbt.method_10550("Charge");
        
        // Any positive charge opens both paths. A stack with 2 charge can still take the 5-charge
        // path and ends at max(0, 2 - 5) = 0.
        if (currentCharge > 0) {
            if (world instanceof class_3218 serverWorld) {
                long timeOfDay = serverWorld.method_8532() % 24000L;
                boolean isMidnight = (timeOfDay >= 18000L && timeOfDay <= 20000L);                

                if (isMidnight) {
                    class_2680 state = world.method_8320(pos);
                    if (state.method_26204() instanceof class_2473) {
                        ((class_2473)state.method_26204()).method_10507(serverWorld, pos, state, serverWorld.field_9229);
                        nbt.method_10569("Charge", Math.max(0, currentCharge - 5));
                        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                        // Returns field_5812 without calling super, so the base use action does
                        // not run on this path.
                        return class_1269.field_5812;
                    }
                }
            }
            
            // Reached outside the window, or inside it when the target is not class_2473. The 1
            // charge is spent even when no sapling is nearby.
            growNearbySaplings(world, pos, player);
            nbt.method_10569("Charge", Math.max(0, currentCharge - 1));
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }
        
        return super.method_7884(context);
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
            
            // Outside the window, or for a block not in field_15503, no charge is spent and only
            // the base method runs.
            if (currentCharge > 0 && world instanceof class_3218 serverWorld) {
                long timeOfDay = serverWorld.method_8532() % 24000L;
                boolean isMidnight = (timeOfDay >= 18000L && timeOfDay <= 20000L);
                
                if (isMidnight && state.method_26164(class_3481.field_15503)) {
                    instaMineLeaves(world, pos, player);
                    nbt.method_10569("Charge", Math.max(0, currentCharge - 1));
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                }
            }
        }
        
        return super.method_7879(stack, world, state, pos, miner);
    }
    
    private void growNearbySaplings(class_1937 world, class_2338 center, class_1657 player) {
        if (world instanceof class_3218 serverWorld) {
            // Scans 5 × 5 × 3 = 75 positions around center. Each class_2473 found is grown on its
            // own with chance 0.45, by comparing method_43057 against 0.45f.
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    for (int y = -1; y <= 1; y++) {
                        class_2338 checkPos = center.method_10069(x, y, z);
                        class_2680 state = world.method_8320(checkPos);
                        if (state.method_26204() instanceof class_2473) {
                            if (serverWorld.field_9229.method_43057() < 0.45f) {
                                ((class_2473)state.method_26204()).method_10507(serverWorld, checkPos, state, serverWorld.field_9229);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Covers all 125 positions of a 5 × 5 × 5 cube, center included. Every block in field_15503 is
     * set to field_10124 with flag 3, with no chance roll.
     */
    private void instaMineLeaves(class_1937 world, class_2338 center, class_1657 player) {
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    class_2338 checkPos = center.method_10069(x, y, z);
                    class_2680 state = world.method_8320(checkPos);
                    if (state.method_26164(class_3481.field_15503)) {
                        world.method_8652(checkPos, class_2246.field_10124.method_9564(), 3);
                    }
                }
            }
        }
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // The charge shown comes from ChargedSwordItem.getCharge, compared against this axe's own
        // capacity.
        int charge = ChargedSwordItem.getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge)
            .method_27692(charge > 0 ? class_124.field_1075 : class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ability: Grow saplings")
            .method_27692(class_124.field_1062));
        tooltip.add(class_2561.method_43470("Midnight: Instant trees")
            .method_27692(class_124.field_1076));
    }
}
