/*
 * Pickaxe that, on the server while charge lasts, adds one extra item to each block a class_1657
 * mines whose method_26214 value is positive. It rolls the block's loot table with the position,
 * tool, miner and block state, then copies the first resulting stack, cuts it to one and spawns it
 * at the block's centre. Each such block costs one charge through ChargedSwordItem's helpers, and
 * ChargeManager refills the charge as SOLAR.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_8567;

public class ChargedPickaxeItem extends class_1810 implements IChargeableItem {
    private final int maxCharge;

    public ChargedPickaxeItem(class_1832 material, class_1792.class_1793 settings, int maxCharge) {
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
        // The class_3218 pattern both checks the world type and binds serverWorld, which the loot
        // lookup and context builder need.
        if (!world.field_9236 && miner instanceof class_1657 && world instanceof class_3218 serverWorld) {
            int charge = ChargedSwordItem.getCharge(stack);
            // Blocks whose method_26214 is 0 or less get no bonus and cost no charge.
            if (charge > 0 && state.method_26214(world, pos) > 0.0F) {
                // Add an extra drop (1 item from loot table)
                class_52 lootTable = serverWorld.method_8503().method_58576().method_58295(state.method_26204().method_26162());
                // These four parameters are what the loot table may read; class_173.field_1172
                // completes the context on the next step.
                class_8567.class_8568 builder = new class_8567.class_8568(serverWorld)
                    .method_51874(class_181.field_24424, class_243.method_24953(pos))
                    .method_51874(class_181.field_1229, stack)
                    .method_51877(class_181.field_1226, miner)
                    .method_51877(class_181.field_1224, state);
                
                // A separate roll of the table, used only for the bonus item.
                List<class_1799> drops = lootTable.method_51878(builder.method_51875(class_173.field_1172));
                if (!drops.isEmpty()) {
                    // Drop a single copy of the first item
                    class_1799 extraDrop = drops.get(0).method_7972();
                    extraDrop.method_7939(1);
                    class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, extraDrop);
                    world.method_8649(entity);
                }
                
                // Charge is spent even when the roll returned nothing, because this sits outside
                // the isEmpty check.
                ChargedSwordItem.setCharge(stack, charge - 1);
            }
        }
        return super.method_7879(stack, world, state, pos, miner);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        int charge = ChargedSwordItem.getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge).method_27692(charge > 0 ? class_124.field_1065 : class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ability: +1 extra drop").method_27692(class_124.field_1054));
    }
}
