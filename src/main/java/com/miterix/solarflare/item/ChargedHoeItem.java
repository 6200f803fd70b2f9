/*
 * Hoe that, on the server while charge lasts, resets a class_2302 block whose method_9825 is true
 * to its default state when a class_1657 mines it inside the class_3481.field_20341 tag. With
 * isSunsteel set, it also calls method_9652 on that position. Each reset costs one charge through
 * ChargedSwordItem's helpers, while blocks that fail the checks cost nothing. ChargeManager
 * refills the charge as SOLAR.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

public class ChargedHoeItem extends class_1794 implements IChargeableItem {
    private final int maxCharge;
    /**
     * Chooses both the extra method_9652 call and the tooltip's ability text; fixed at
     * construction.
     */
    private final boolean isSunsteel;

    public ChargedHoeItem(class_1832 material, class_1792.class_1793 settings, int maxCharge, boolean isSunsteel) {
        super(material, settings);
        this.maxCharge = maxCharge;
        this.isSunsteel = isSunsteel;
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
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!world.field_9236 && miner instanceof class_1657 player && state.method_26164(class_3481.field_20341)) {
            int charge = ChargedSwordItem.getCharge(stack);
            if (charge > 0) {
                // Auto-replant
                if (state.method_26204() instanceof class_2302 cropBlock && cropBlock.method_9825(state)) {
                    // Writes the block's default state at pos. Charge is spent only inside this
                    // branch, so tagged blocks that fail method_9825 keep the charge.
                    world.method_8501(pos, cropBlock.method_9564());
                    
                    // Sunsteel also applies bonemeal
                    if (isSunsteel && world instanceof class_3218 serverWorld) {
                        // method_9652 needs a class_3218. If the world isn't one, the reset still
                        // happens and still costs one charge.
                        cropBlock.method_9652(serverWorld, world.method_8409(), pos, cropBlock.method_9564());
                    }
                    
                    ChargedSwordItem.setCharge(stack, charge - 1);
                }
            }
        }
        return super.method_7879(stack, world, state, pos, miner);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        int charge = ChargedSwordItem.getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge).method_27692(charge > 0 ? class_124.field_1065 : class_124.field_1080));
        // The text follows isSunsteel, matching the branch method_7879 takes.
        tooltip.add(class_2561.method_43470(isSunsteel ? "Ability: Auto-replant + bonemeal" : "Ability: Auto-replant").method_27692(class_124.field_1054));
    }
}
