/*
 * Axe that, when a class_1657 mines a block in the class_3481.field_15475 tag on the server while
 * charge lasts, spawns one extra item entity at the block's centre and spends one charge. Charge
 * is read and written only through ChargedSwordItem's static helpers, and ChargeManager refills it
 * as SOLAR. The tooltip shows the current charge against maxCharge.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

public class ChargedAxeItem extends class_1743 implements IChargeableItem {
    /**
     * Cap reported to ChargeManager and shown in the tooltip; nothing in this class enforces it.
     */
    private final int maxCharge;

    public ChargedAxeItem(class_1832 material, class_1792.class_1793 settings, int maxCharge) {
        super(material, settings);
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
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // The bonus and its cost run only when world.field_9236 is false, the miner is a
        // class_1657 and the block is in the tag; otherwise only super runs.
        if (!world.field_9236 && miner instanceof class_1657 && state.method_26164(class_3481.field_15475)) {
            int charge = ChargedSwordItem.getCharge(stack);
            if (charge > 0) {
                // Extra charcoal drop for logs
                class_1799 charcoal = new class_1799(class_1802.field_8665);
                class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, charcoal);
                world.method_8649(entity);
                
                // The charge > 0 check above keeps this from going below 0.
                ChargedSwordItem.setCharge(stack, charge - 1);
            }
        }
        // super runs whether or not charge was spent, so the normal mining result is kept.
        return super.method_7879(stack, world, state, pos, miner);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        int charge = ChargedSwordItem.getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge).method_27692(charge > 0 ? class_124.field_1065 : class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ability: Logs \u2192 charcoal").method_27692(class_124.field_1054));
    }
}
