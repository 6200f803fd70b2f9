/*
 * Gives armor pieces a stored charge and a full-set bonus. The charge is an int under the "Charge"
 * key of each stack's field_49628 component. The static getCharge and setCharge read and write it,
 * both for the tick logic here and for other classes. getLightEmission turns a piece's charge into
 * a level of 0, 1 or 3, which LunarArmorLightHandler adds up. On each server tick, only the
 * field_41934 piece in slot 3 checks all four slots and then applies the set effects, healing from
 * the slot 2 charge and a time-of-day bonus.
 */
package com.miterix.solarflare.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LunarArmorItem extends class_1738 implements IChargeableItem {
    /**
     * Capacity fixed at construction. getLightEmission and the tooltip use this instance's value,
     * while the set healing reads the capacity of the piece in slot 2.
     */
    private final int maxCharge;
    
    public LunarArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings, int maxCharge) {
        super(material, type, settings);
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
    
    /**
     * Runs on the server only. Only the field_41934 piece worn in armor slot 3 goes further, so the
     * full-set logic runs once per tick no matter how many pieces tick.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        
        if (!world.field_9236 && entity instanceof class_1657 player) {
            // Full set effects are applied only once per tick, from the worn helmet
            if (method_48398() != class_1738.class_8051.field_41934 || stack != player.method_31548().method_7372(3)) return;
            
            // Slots 3 to 0 are read directly.
            class_1799 helmet = player.method_31548().method_7372(3);
            class_1799 chestplate = player.method_31548().method_7372(2);
            class_1799 leggings = player.method_31548().method_7372(1);
            class_1799 boots = player.method_31548().method_7372(0);
            
            // True when all four slots hold any LunarArmorItem. The type of each piece is not
            // checked here.
            boolean hasFullSet = helmet.method_7909() instanceof LunarArmorItem &&
                chestplate.method_7909() instanceof LunarArmorItem &&
                leggings.method_7909() instanceof LunarArmorItem &&
                boots.method_7909() instanceof LunarArmorItem;
            
            if (hasFullSet) {
                player.method_6016(class_1294.field_5902);
                
                player.method_6092(new class_1293(class_1294.field_5913, 20, 0, false, false, false));
                
                // Midnight ability
                boolean isMidnight = false;
                if (world instanceof class_3218 serverWorld) {
                    // The modulo makes the window repeat every 24000. For example, 42500 gives
                    // 18500, which is inside the inclusive 18000 to 20000 range.
                    long timeOfDay = serverWorld.method_8532() % 24000L;
                    isMidnight = (timeOfDay >= 18000L && timeOfDay <= 20000L);
                }
                
                // Charge and capacity come from the slot 2 piece, not from the stack that is
                // ticking. The cast on the next line holds because hasFullSet already required
                // that item to be a LunarArmorItem.
                int charge = getCharge(chestplate);
                int maxChargeValue = ((LunarArmorItem)chestplate.method_7909()).getMaxCharge();
                
                // Healing needs charge strictly above half: with capacity 100, charge 51 heals and
                // 50 does not. Each heal costs 1 and stops at half, so this path cannot push the
                // charge below half.
                if (charge > maxChargeValue / 2 && player.method_6032() < player.method_6063()) {
                    if (isMidnight) {
                        // Inside the window the player heals 0.5 when method_8510 is a multiple of
                        // 20. Otherwise the player heals 0.25 when it is a multiple of 100. Charge
                        // is only spent on a tick where healing happens.
                        if (world.method_8510() % 20 == 0) {
                            player.method_6025(0.5f);
                            setCharge(chestplate, charge - 1);
                        }
                    } else {
                        if (world.method_8510() % 100 == 0) {
                            player.method_6025(0.25f);
                            setCharge(chestplate, charge - 1);
                        }
                    }
                }
                
                // Inside the window field_5904 is given at amplifier 1 whether or not method_5624
                // holds. Outside it, the effect is given only while method_5624 holds, at
                // amplifier 0.
                if (isMidnight) {
                    player.method_6092(new class_1293(class_1294.field_5904, 20, 1, false, false, false));
                } else if (player.method_5624()) {
                    player.method_6092(new class_1293(class_1294.field_5904, 20, 0, false, false, false));
                }
            }
        }
    }
    
    public static int getCharge(class_1799 stack) {
        class_9279 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return nbt.method_57461().method_10550("Charge");
    }
    
    /**
     * The value is written back with method_57379 without clamping, so callers keep it in range.
     */
    public static void setCharge(class_1799 stack, int charge) {
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_10569("Charge", charge);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    /**
     * With capacity 100, half is 50: charge 51 gives 3, charge 50 gives 1 because the test is
     * strict, and 0 gives 0. With capacity 101, integer division also gives half as 50.
     */
    public int getLightEmission(class_1799 stack) {
        int charge = getCharge(stack);
        int halfCharge = maxCharge / 2;
        
        if (charge > halfCharge) {
            return 3; 
        } else if (charge > 0) {
            return 1;
        }
        return 0;
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        int charge = getCharge(stack);
        tooltip.add(class_2561.method_43470("Charge: " + charge + "/" + maxCharge)
            .method_27692(charge > 0 ? class_124.field_1075 : class_124.field_1080));
        
        // Each armor type adds its own ability lines, and a type matching none of these adds
        // nothing. The two full-set lines below are added for every piece.
        class_1738.class_8051 armorType = method_48398();
        if (armorType == class_1738.class_8051.field_41934) {
            tooltip.add(class_2561.method_43470("• Projectile Protection")
                .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("• Midnight: 50% damage block")
                .method_27692(class_124.field_1076));
        } else if (armorType == class_1738.class_8051.field_41935) {
            tooltip.add(class_2561.method_43470("• Damage Reduction")
                .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("• Slow Regeneration (>50%)")
                .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("• Midnight: Fast Regeneration")
                .method_27692(class_124.field_1076));
        } else if (armorType == class_1738.class_8051.field_41936) {
            tooltip.add(class_2561.method_43470("• Reduced Fall Damage")
                .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("• Jump Boost")
                .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("• Midnight: Fall Immunity")
                .method_27692(class_124.field_1076));
        } else if (armorType == class_1738.class_8051.field_41937) {
            tooltip.add(class_2561.method_43470("• Sprint Speed Boost")
                .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("• Reduced Sprint Hunger")
                .method_27692(class_124.field_1062));
            tooltip.add(class_2561.method_43470("• Midnight: Speed II")
                .method_27692(class_124.field_1076));
        }
        
        tooltip.add(class_2561.method_43470("Full Set: Light Emission")
            .method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("Full Set: Levitation Immunity")
            .method_27692(class_124.field_1065));
    }
}
