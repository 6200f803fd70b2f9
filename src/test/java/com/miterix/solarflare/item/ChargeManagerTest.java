/*
 * Checks how much charge one 20-tick pass adds to solar and lunar items by world, time of day,
 * weather, roof and slot. pass places fresh swords in the player's main inventory, sets that
 * player's world time, ticks and reads both charges, so each result is the gain of a single pass.
 */
package com.miterix.solarflare.item;

import com.miterix.solarflare.TestHost;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ChargeManagerTest {
    private final TestHost host = new TestHost();

    /** One pass at this time of day over a blazing and a lunite sword at 0 in the main inventory: their charges. */
    private int[] pass(class_3222 player, long timeOfDay) {
        // Fresh stacks on every call, so charge from an earlier pass never carries over.
        class_1799 solar = new class_1799(ModItems.BLAZING_SWORD);
        class_1799 lunar = new class_1799(ModItems.LUNITE_SWORD);
        player.method_31548().field_7547.set(5, solar);
        player.method_31548().field_7547.set(20, lunar);
        // Sets the time of the player's own world, so nether and end passes change those worlds.
        player.method_51469().method_29199(timeOfDay);
        host.tick(20);
        return new int[] {ToolHooks.charge(solar), ToolHooks.charge(lunar)};
    }

    @Test
    void aClearDayUnderOpenSkyChargesSolarItemsOnly() {
        assertArrayEquals(new int[] {1, 0}, pass(host.player, 1000));
    }

    @Test
    void theNightSkyChargesLunarItemsTwiceAsFastAtMidnight() {
        assertArrayEquals(new int[] {0, 1}, pass(host.player, 13000));
        // Time 18000 doubles the lunar gain, while 13000 and 20000 give one.
        assertArrayEquals(new int[] {0, 2}, pass(host.player, 18000));
        assertArrayEquals(new int[] {0, 1}, pass(host.player, 20000));
    }

    @Test
    void theNetherChargesSolarItemsAtAnyTimeAndTheEndLunarOnes() {
        class_2338 pos = new class_2338(0, 64, 0);
        // The nether charges solar at 13000 and the end charges lunar at 1000, against the
        // overworld's pattern.
        assertArrayEquals(new int[] {1, 0}, pass(host.join(host.world(class_1937.field_25180), pos), 13000));
        assertArrayEquals(new int[] {0, 1}, pass(host.join(host.world(class_1937.field_25181), pos), 1000));
    }

    @Test
    void rainOrARoofAboveTheHeadStopsAllCharging() {
        // With this weather call, neither a day pass nor a night pass charges anything.
        host.overworld.method_27910(0, 1, true, false);
        assertArrayEquals(new int[] {0, 0}, pass(host.player, 1000));
        assertArrayEquals(new int[] {0, 0}, pass(host.player, 13000));
        host.overworld.method_27910(1, 0, false, false);
        // Weather is reset first, so the stone above the player alone blocks charging.
        host.overworld.method_8501(new class_2338(0, 80, 0), TestHost.STONE.method_9564());
        assertArrayEquals(new int[] {0, 0}, pass(host.player, 1000));
    }

    @Test
    void offHandAndWornLunauraChargeAndNoChargePassesTheMax() {
        class_1661 inventory = host.player.method_31548();
        class_1799 sword = new class_1799(ModItems.LUNITE_SWORD);
        class_1799 chest = new class_1799(ModItems.LUNAURA_CHESTPLATE);
        class_1799 helmet = new class_1799(ModItems.LUNAURA_HELMET);
        inventory.field_7544.set(0, sword);
        inventory.field_7548.set(2, chest);
        inventory.field_7548.set(3, helmet);
        host.overworld.method_29199(13000);
        host.tick(20);
        assertEquals(1, ToolHooks.charge(sword));
        // Worn lunaura pieces gain 3 per night pass, against 1 for the off-hand sword.
        assertEquals(3, ToolHooks.charge(chest));
        assertEquals(3, ToolHooks.charge(helmet));
        host.overworld.method_29199(18000);
        host.tick(20);
        // At 18000 the chestplate gains 6, from 3 to 9.
        assertEquals(9, ToolHooks.charge(chest));
        ChargedSwordItem.setCharge(sword, 199);
        ChargedSwordItem.setCharge(chest, 997);
        host.tick(20);
        assertEquals(200, ToolHooks.charge(sword));
        // Gains stop at the maximum: the sword goes from 199 to 200, and the chestplate, which
        // would gain 6, goes from 997 to 1000.
        assertEquals(1000, ToolHooks.charge(chest));
    }
}
