/*
 * A shovel whose extras run off an integer "Charge" kept in a compound inside the stack's
 * class_9334.field_49628 component. When a class_1657 mines with world.field_9236 false and charge
 * above zero, method_7879 grants Haste and then checks the day time. Inside 18000 to 20000 it also
 * breaks neighbours through mine3x3Area and takes 2 charge; otherwise it takes 1. Every path ends
 * in the superclass call. The tooltip reports charge against the constructor's maxCharge.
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
import net.minecraft.class_1821;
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

/**
 * Lunar shovel with moon-charged properties.
 */
public class LunarShovelItem extends class_1821 implements IChargeableItem {

    /**
     * Only getMaxCharge and the tooltip report it; method_7879 never compares charge against it.
     */
    private final int maxCharge;

    public LunarShovelItem(class_1832 material, class_1792.class_1793 settings, int maxCharge) {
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

    // Lunar shovels give Haste effect on both day and night
    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!world.field_9236 && miner instanceof class_1657 player) {
            class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
            int currentCharge = nbt.method_10550("Charge");

            // At zero charge the stack gets no Haste, no area mining and no deduction.
            if (currentCharge > 0) {
                // Haste effect (both day and night)
                player.method_6092(new class_1293(class_1294.field_5917, 60, 0, false, false));

                // Midnight: area mining
                if (world instanceof class_3218 serverWorld) {
                    // Folds the running time into one 24000 cycle: 42000 gives 18000, which counts
                    // as midnight below. Both bounds are inclusive, so 2001 cycle values qualify,
                    // and a negative total would give a negative remainder that never matches.
                    long timeOfDay = serverWorld.method_8532() % 24000;
                    if (timeOfDay >= 18000 && timeOfDay <= 20000) {
                        // Called once per mined block, so the 2 taken below covers the whole area
                        // however many neighbours broke.
                        mine3x3Area(stack, world, pos, player, state);
                        // Consume 2 charge per block at midnight
                        nbt.method_10569("Charge", Math.max(0, currentCharge - 2));
                        // Math.max floors charge at zero, so a stack at 1 ends at 0. Setting the
                        // rebuilt component with method_57379 is what stores the new value on the
                        // stack.
                        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                        // Returning here keeps the 1-charge deduction below from being taken on
                        // top of the 2.
                        return super.method_7879(stack, world, state, pos, miner);
                    }
                }

                // Normal mining - consume 1 charge
                nbt.method_10569("Charge", Math.max(0, currentCharge - 1));
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            }
        }
        return super.method_7879(stack, world, state, pos, miner);
    }

    // Mine the shovel-mineable blocks around the center at midnight
    private void mine3x3Area(class_1799 stack, class_1937 world, class_2338 center, class_1657 player, class_2680 originalState) {
        // Of the 27 offsets, the sum test drops the 8 corners where |x|+|y|+|z| is 3 and the next
        // test drops the centre. That leaves 18: 6 sharing a face with center and 12 sharing an
        // edge.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    // Skip the outer corners of the 3x3x3 cube
                    if (Math.abs(x) + Math.abs(y) + Math.abs(z) > 2) continue;

                    // Skip center (already broken)
                    if (x == 0 && y == 0 && z == 0) continue;

                    class_2338 checkPos = center.method_10069(x, y, z);
                    class_2680 checkState = world.method_8320(checkPos);

                    // Only break breakable blocks that a shovel can mine
                    if (checkState.method_26164(class_3481.field_33716) && !checkState.method_26215() && checkState.method_26214(world, checkPos) >= 0) {
                        world.method_8651(checkPos, true, player);
                    }
                }
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // Reads charge through ChargedSwordItem.getCharge rather than the compound that
        // method_7879 reads, so both must refer to the same stored value.
        int charge = ChargedSwordItem.getCharge(stack);
        // Coloured class_124.field_1075 while charge is positive and field_1080 at zero, e.g.
        // "Charge: 0/200".
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge)
                .method_27692(charge > 0 ? class_124.field_1075 : class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ability: Haste effect").method_27692(class_124.field_1062));
        tooltip.add(class_2561.method_43470("Midnight: 3x3x1 mining").method_27692(class_124.field_1076));
    }
}
