/*
 * A hoe that stores lunar charge up to a capacity fixed per instance. It reports that capacity and
 * its charge type to IChargeableItem callers through getMaxCharge and getChargeType, and appends a
 * charge line to its tooltip.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Lunar hoe. It holds lunar charge, which ChargeManager and the lunar crucible fill, but has no
 * ability of its own.
 */
public class LunarHoeItem extends class_1794 implements IChargeableItem {
    private final int maxCharge;

    public LunarHoeItem(class_1832 material, class_1792.class_1793 settings, int maxCharge) {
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
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // The charge is read with ChargedSwordItem's static helper; the hoe has no reader of its
        // own.
        int charge = ChargedSwordItem.getCharge(stack);
        // With 40 of 100 charge the line reads "Charge: 40/100" in the first style; at 0 the
        // second style is used.
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge)
            .method_27692(charge > 0 ? class_124.field_1075 : class_124.field_1080));
    }
}
