/*
 * Armor item that grants status effects from method_7888. This happens only for a class_1657
 * holder while method_8608 is false, only when the stack is one of the player's method_5661
 * stacks, and only when isInValidEnvironment passes. Each worn piece adds a bonus chosen by its
 * method_48398 type plus one shared effect. Two stronger effects follow when hasFullSet finds
 * every method_5661 stack is a SolarflareArmorItem. The superclass method runs exactly once on
 * every path.
 */
package com.miterix.solarflare.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

public class SolarflareArmorItem extends class_1738 {
    public SolarflareArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.method_8608() && entity instanceof class_1657 player) {
            // A stack that is carried but not worn gets no effects; returning here keeps super
            // from running a second time below.
            if (!isWorn(player, stack)) {
                super.method_7888(stack, world, entity, slot, selected);
                return;
            }
            if (isInValidEnvironment(player)) {
                if (this.method_48398() == class_1738.class_8051.field_41934) {
                    // This bonus lasts 220, the others 20. The short ones last only while later
                    // calls keep re-adding them, so they end soon after the conditions stop
                    // holding.
                    player.method_6092(new class_1293(class_1294.field_5898, 220, 0, false, false, true));
                }
                if (this.method_48398() == class_1738.class_8051.field_41935) {
                    player.method_6092(new class_1293(class_1294.field_5910, 20, 0, false, false, true));
                }
                if (this.method_48398() == class_1738.class_8051.field_41936) {
                    player.method_6092(new class_1293(class_1294.field_5904, 20, 0, false, false, true));
                }
                // This type's bonus also requires method_5715 to be true on the player.
                if (this.method_48398() == class_1738.class_8051.field_41937 && player.method_5715()) {
                    player.method_6092(new class_1293(class_1294.field_5906, 20, 0, false, false, true));
                }
                // Added by every worn piece on each call, so four worn pieces re-apply it four
                // times at amplifier 1.
                player.method_6092(new class_1293(class_1294.field_5907, 20, 1, false, false, true));
                if (hasFullSet(player)) {
                    player.method_6092(new class_1293(class_1294.field_5904, 20, 1, false, false, true));
                    player.method_6092(new class_1293(class_1294.field_5910, 20, 1, false, false, true));
                }
            }
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    private boolean isWorn(class_1657 player, class_1799 stack) {
        for (class_1799 armorStack : player.method_5661()) {
            // Compares references, so only this exact stack object counts, not an equal copy.
            if (armorStack == stack) return true;
        }
        return false;
    }

    private boolean isInValidEnvironment(class_1657 player) {
        class_1937 world = player.method_37908();
        // field_25181 never qualifies and field_25180 always does. field_25179 needs method_8530
        // and method_8311 at the player's position. Any other key returns false.
        if (world.method_27983() == class_1937.field_25181) return false;
        if (world.method_27983() == class_1937.field_25180) return true;
        if (world.method_27983() == class_1937.field_25179) {
            boolean isDay = world.method_8530();
            boolean canSeeSky = world.method_8311(player.method_24515());
            return isDay && canSeeSky;
        }
        return false;
    }

    private boolean hasFullSet(class_1657 player) {
        for (class_1799 armorStack : player.method_5661()) {
            // Returns false at the first empty or non-Solarflare stack. Pieces of any
            // SolarflareArmorItem count regardless of material.
            if (!armorStack.method_7960() && armorStack.method_7909() instanceof SolarflareArmorItem) {
                continue;
            }
            return false;
        }
        return true;
    }
}
