/*
 * Checks how a full, charged lunaura set lowers incoming projectile and fall damage, and which
 * pieces pay charge for it. The static block adds ARROW and FALL to two class_8103 collections
 * before any test runs. wearing builds a new player per call, hit deals damage from a source with
 * no attacker and returns the health lost from 20, and charge reads one slot.
 */
package com.miterix.solarflare.item;

import com.miterix.solarflare.TestHost;

import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import net.minecraft.class_8110;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LunarArmorDamageTest {
    private static final class_8110 ARROW = new class_8110("arrow");
    private static final class_8110 FALL = new class_8110("fall");

    static {
        class_8103.field_42247.add(ARROW);
        class_8103.field_42250.add(FALL);
    }

    private final TestHost host = new TestHost();

    /** A player wearing the full lunaura set with these charges, boots first. */
    private class_3222 wearing(int... charges) {
        class_3222 p = host.join(host.overworld, new class_2338(0, 64, 0));
        class_1799[] set = {new class_1799(ModItems.LUNAURA_BOOTS), new class_1799(ModItems.LUNAURA_LEGGINGS),
                new class_1799(ModItems.LUNAURA_CHESTPLATE), new class_1799(ModItems.LUNAURA_HELMET)};
        for (int i = 0; i < 4; i++) {
            LunarArmorItem.setCharge(set[i], charges[i]);
            p.method_31548().field_7548.set(i, set[i]);
        }
        return p;
    }

    private static float hit(class_3222 p, class_8110 type, float amount) {
        p.method_5643(new class_1282(type, null), amount);
        // The result is health lost only if the player started at 20.
        return 20.0F - p.method_6032();
    }

    private static int charge(class_3222 p, int slot) {
        return LunarArmorItem.getCharge(p.method_31548().method_7372(slot));
    }

    @Test
    void projectileOnChargedHelmetAndChestplateTakesTwoOfFourOnce() {
        class_3222 p = wearing(10, 10, 10, 10);
        // An arrow of 4 costs 2 health, with the helmet and chestplate each paying 1 charge and
        // the leggings none.
        assertEquals(2.0F, hit(p, ARROW, 4.0F));
        assertEquals(9, charge(p, 3));
        assertEquals(9, charge(p, 2));
        assertEquals(10, charge(p, 1));
    }

    @Test
    void fallIsLoweredByChestplateAndHalvedByLeggings() {
        class_3222 p = wearing(10, 10, 10, 10);
        // A fall of 4 costs 1.5 health, with the chestplate and leggings each paying 1 charge and
        // the helmet none.
        assertEquals(1.5F, hit(p, FALL, 4.0F));
        assertEquals(9, charge(p, 2));
        assertEquals(9, charge(p, 1));
        assertEquals(10, charge(p, 3));
    }

    @Test
    void atMidnightLeggingsPayTwoChargePerFallPointRoundedUpOrAbsorbWhatTheyHold() {
        host.overworld.method_29199(18000);
        class_3222 paid = wearing(0, 7, 0, 5);
        // At 18000 the leggings pay 2 charge per fall point, rounded up: 2.3 needs 4.6, so 5 of
        // the 7 charge go, leaving 2, and no damage is taken.
        assertEquals(0.0F, hit(paid, FALL, 2.3F));
        assertEquals(2, charge(paid, 1));
        class_3222 partly = wearing(0, 3, 0, 5);
        // With only 3 charge the leggings absorb 1.5 of the 4, so 2.5 is taken and the charge
        // drops to 0.
        assertEquals(2.5F, hit(partly, FALL, 4.0F));
        assertEquals(0, charge(partly, 1));
    }

    @Test
    void withoutFullSetOrWithoutChargeTheWholeAmountIsTaken() {
        class_3222 noBoots = wearing(10, 10, 10, 10);
        noBoots.method_31548().field_7548.set(0, class_1799.field_8037);
        // Without boots the arrow does full damage and the charges stay at 10.
        assertEquals(4.0F, hit(noBoots, ARROW, 4.0F));
        assertEquals(4.0F, hit(wearing(0, 0, 0, 0), ARROW, 4.0F));
        assertEquals(4.0F, hit(wearing(0, 0, 0, 0), FALL, 4.0F));
        assertEquals(10, charge(noBoots, 3));
        assertEquals(10, charge(noBoots, 2));
    }
}
