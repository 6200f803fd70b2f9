/*
 * Shovel that, on the server while charge lasts, spawns one bonus item entity when a class_1657
 * mines one of six class_2246 blocks, and spends one charge for it. field_10566, field_10253,
 * field_28685 and field_10219 give class_1802.field_8601; field_10102 gives field_8280;
 * field_10534 gives field_8636. Any other block gets no bonus and costs nothing. Charge is stored
 * through ChargedSwordItem's helpers, and ChargeManager refills it as SOLAR.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1821;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class ChargedShovelItem extends class_1821 implements IChargeableItem {
    private final int maxCharge;

    public ChargedShovelItem(class_1832 material, class_1792.class_1793 settings, int maxCharge) {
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
        // Read before the side check so one value feeds every comparison below.
        class_2248 block = state.method_26204();
        
        if (!world.field_9236 && miner instanceof class_1657) {
            int charge = ChargedSwordItem.getCharge(stack);
            if (charge > 0) {
                // Only these six blocks spend charge. The inner groups split them with no overlap,
                // so each qualifying block yields exactly one extra entity.
                if (block == class_2246.field_10566 || block == class_2246.field_10102 || block == class_2246.field_10534 || 
                    block == class_2246.field_10253 || block == class_2246.field_28685 || block == class_2246.field_10219) {
                    // Give glowstone drop
                    if (block == class_2246.field_10566 || block == class_2246.field_10253 || 
                        block == class_2246.field_28685 || block == class_2246.field_10219) {
                        class_1799 glowstone = new class_1799(class_1802.field_8601);
                        // Placed at the block centre, +0.5 on each axis; the other two branches
                        // use the same offset.
                        class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, glowstone);
                        world.method_8649(entity);
                    }
                    
                    // Give glass or red glass drop
                    if (block == class_2246.field_10102) {
                        class_1799 glass = new class_1799(class_1802.field_8280);
                        class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, glass);
                        world.method_8649(entity);
                    } else if (block == class_2246.field_10534) {
                        class_1799 redGlass = new class_1799(class_1802.field_8636);
                        class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, redGlass);
                        world.method_8649(entity);
                    }
                    
                    // One charge per qualifying block, whichever item spawned; the charge > 0
                    // check keeps it from going negative.
                    ChargedSwordItem.setCharge(stack, charge - 1);
                }
            }
        }
        // Runs for every block, so the base shovel behaviour is unchanged whether or not charge
        // was used.
        return super.method_7879(stack, world, state, pos, miner);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        int charge = ChargedSwordItem.getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge).method_27692(charge > 0 ? class_124.field_1065 : class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ability: Glowstone & glass").method_27692(class_124.field_1054));
    }
}
