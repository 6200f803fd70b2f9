/*
 * Ticks a test host with solarflare and lunaura armor and checks the effects, healing, charge
 * spending, light blocks and saturation that result. Each test starts from a fresh TestHost,
 * equips pieces with wear, stores charges with charge, advances the game with host.tick, and then
 * reads effect amplifiers through amps or blocks through at. Armor slots run boots, leggings,
 * chestplate and helmet from 0 to 3, the same order as SOLAR and LUNAR, so one index picks both
 * the piece and its slot.
 */
package com.miterix.solarflare.item;

import com.miterix.solarflare.TestHost;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6089;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ArmorTest {
    /**
     * Ordered like the armor slots, so set[i] belongs in slot i, which wear relies on.
     */
    private static final class_1792[] SOLAR = {ModItems.SOLARFLARE_BOOTS, ModItems.SOLARFLARE_LEGGINGS, ModItems.SOLARFLARE_CHESTPLATE, ModItems.SOLARFLARE_HELMET};
    private static final class_1792[] LUNAR = {ModItems.LUNAURA_BOOTS, ModItems.LUNAURA_LEGGINGS, ModItems.LUNAURA_CHESTPLATE, ModItems.LUNAURA_HELMET};
    /**
     * What amps returns when none of its five effects is active.
     */
    private static final int[] NONE = {-1, -1, -1, -1, -1};
    private final TestHost host = new TestHost();
    private final class_3222 player = host.player;

    private static class_3222 wear(class_3222 p, class_1792[] set, int... slots) {
        // Only the listed slots change, so wear(p, SOLAR, 0) equips the boots alone.
        for (int i : slots) p.method_31548().field_7548.set(i, new class_1799(set[i]));
        return p;
    }

    private static void charge(class_1657 p, int... charges) {
        // Needs at least four values, and charges[i] goes to the stack in armor slot i, so callers
        // list boots first.
        for (int i = 0; i < 4; i++) LunarArmorItem.setCharge(p.method_31548().method_7372(i), charges[i]);
    }

    /** Amplifiers of absorption, strength, speed, slow falling, resistance; -1 where absent. */
    private static int[] amps(class_1657 p) {
        // -1 marks an absent effect so that it differs from amplifier 0.
        return java.util.stream.Stream.of(class_1294.field_5898, class_1294.field_5910, class_1294.field_5904, class_1294.field_5906, class_1294.field_5907)
                .mapToInt(e -> p.method_6059(e) ? p.method_6112(e).method_5578() : -1).toArray();
    }

    private class_2680 at(int x) {
        // The row at y 64 and z 0 is where the player stands at x 0 and later moves to x 3 and x 6
        // in the light test.
        return host.overworld.method_8320(new class_2338(x, 64, 0));
    }

    @Test
    void solarflareSetByDayUnderOpenSkyGivesItsEffects() {
        wear(player, SOLAR, 0, 1, 2, 3);
        host.tick(1);
        // One tick by day in the open gives absorption 0, strength 1, speed 1 and resistance 1,
        // with no slow falling yet.
        assertArrayEquals(new int[]{0, 1, 1, -1, 1}, amps(player));
        assertEquals(220, player.method_6112(class_1294.field_5898).method_5584());
        player.method_5660(true);
        host.tick(1);
        // Slow falling at 0 appears only after method_5660(true) and one more tick.
        assertEquals(0, amps(player)[3]);
    }

    @Test
    void solarflarePiecesAloneInTheNetherGiveTheirOwnEffect() {
        class_2338 pos = new class_2338(0, 64, 0);
        class_3222[] p = new class_3222[4];
        for (int i = 0; i < 4; i++) {
            // Player i wears only piece i, so each array below shows what one piece gives on its
            // own.
            p[i] = wear(host.join(host.world(class_1937.field_25180), pos), SOLAR, i);
            p[i].method_5660(true);
        }
        host.tick(1);
        // Boots give slow falling, leggings speed, chestplate strength and helmet absorption, each
        // at 0, while resistance 1 shows for every single piece here.
        assertArrayEquals(new int[]{-1, -1, -1, 0, 1}, amps(p[0]));
        assertArrayEquals(new int[]{-1, -1, 0, -1, 1}, amps(p[1]));
        assertArrayEquals(new int[]{-1, 0, -1, -1, 1}, amps(p[2]));
        assertArrayEquals(new int[]{0, -1, -1, -1, 1}, amps(p[3]));
    }

    @Test
    void solarflareGivesNothingUnderARoofInTheEndAtNightOrWhenNotWorn() {
        // A stone block six above the player's feet roofs the player, and the end player, the
        // player only carrying the set and the night player are the other three cases.
        host.overworld.method_8501(new class_2338(0, 70, 0), TestHost.STONE.method_9564());
        class_3222 end = wear(host.join(host.world(class_1937.field_25181), new class_2338(0, 64, 0)), SOLAR, 0, 1, 2, 3);
        class_3222 carrying = host.join(host.overworld, new class_2338(5, 64, 5));
        // The pieces go in the main inventory list, not the slots wear fills.
        for (int i = 0; i < 4; i++) carrying.method_31548().field_7547.set(i, new class_1799(SOLAR[i]));
        wear(player, SOLAR, 0, 1, 2, 3);
        host.tick(1);
        // Time moves to 13000 only after the first tick, so player, end and carrying were already
        // ticked by day.
        host.overworld.method_29199(13000);
        class_3222 night = wear(host.join(host.overworld, new class_2338(10, 64, 10)), SOLAR, 0, 1, 2, 3);
        host.tick(1);
        for (class_3222 p : new class_3222[]{player, end, carrying, night}) assertArrayEquals(NONE, amps(p));
    }

    @Test
    void lunauraSetLiftsLevitationGivesJumpBoostHealsOnChargeAndSpeedsSprint() {
        wear(player, LUNAR, 0, 1, 2, 3);
        // Only the chestplate holds charge, 600, which the healing draws on.
        charge(player, 0, 0, 600, 0);
        player.method_6033(10);
        player.method_6092(new class_1293(class_1294.field_5902, 200, 0, false, false));
        // Over 99 ticks levitation is removed and jump boost given, but speed is absent without
        // sprinting and health has not moved yet.
        host.tick(99);
        assertFalse(player.method_6059(class_1294.field_5902));
        assertTrue(player.method_6059(class_1294.field_5913));
        assertFalse(player.method_6059(class_1294.field_5904));
        assertEquals(10.0F, player.method_6032());
        host.tick(1);
        // The 100th tick heals 0.25 and spends one chestplate charge, from 600 to 599.
        assertEquals(10.25F, player.method_6032());
        assertEquals(599, LunarArmorItem.getCharge(player.method_31548().method_7372(2)));
        player.method_5728(true);
        host.tick(1);
        assertEquals(0, player.method_6112(class_1294.field_5904).method_5578());
    }

    @Test
    void lunauraSetAtMidnightHealsEveryTwentyTicksAndGivesSpeedTwo() {
        // A roof and time 18000 still allow healing.
        host.overworld.method_8501(new class_2338(0, 70, 0), TestHost.STONE.method_9564());
        host.overworld.method_29199(18000);
        wear(player, LUNAR, 0, 1, 2, 3);
        charge(player, 0, 0, 600, 0);
        player.method_6033(10);
        host.tick(19);
        // After 19 ticks there is no heal yet, but speed 1 is present without sprinting.
        assertEquals(10.0F, player.method_6032());
        assertEquals(1, player.method_6112(class_1294.field_5904).method_5578());
        host.tick(1);
        // The 20th tick heals 0.5, twice the daytime amount, for the same single charge.
        assertEquals(10.5F, player.method_6032());
        assertEquals(599, LunarArmorItem.getCharge(player.method_31548().method_7372(2)));
    }

    @Test
    void lunauraHealsNotAtHalfChargeNorAtFullHealthAndNothingWithoutFullSet() {
        wear(player, LUNAR, 0, 1, 2, 3);
        // A chestplate charge of 500 is too low, so 100 ticks bring no heal.
        charge(player, 0, 0, 500, 0);
        player.method_6033(10);
        host.tick(100);
        assertEquals(10.0F, player.method_6032());
        charge(player, 0, 0, 600, 0);
        player.method_6033(20);
        host.tick(100);
        // At full health, 20, no charge is spent even at 600.
        assertEquals(600, LunarArmorItem.getCharge(player.method_31548().method_7372(2)));

        // Without boots, the leggings, chestplate and helmet leave levitation, jump boost, speed
        // and health untouched after 100 ticks.
        class_3222 partial = wear(host.join(host.overworld, new class_2338(5, 64, 5)), LUNAR, 1, 2, 3);
        LunarArmorItem.setCharge(partial.method_31548().method_7372(2), 600);
        partial.method_6033(10);
        partial.method_5728(true);
        partial.method_6092(new class_1293(class_1294.field_5902, 200, 0, false, false));
        host.tick(100);
        assertTrue(partial.method_6059(class_1294.field_5902));
        assertFalse(partial.method_6059(class_1294.field_5913));
        assertFalse(partial.method_6059(class_1294.field_5904));
        assertEquals(10.0F, partial.method_6032());
    }

    @Test
    void chargedLunauraSetLightsThePlayersFeetAndTheLightFollowsAndGoes() {
        wear(player, LUNAR, 0, 1, 2, 3);
        // Charges 501, 600, 700 and 1000 give a light block of level 15 at the feet, while the
        // lower set passed later gives level 2.
        charge(player, 501, 600, 700, 1000);
        host.tick(1);
        assertEquals(15, at(0).method_11654(class_6089.field_31187));
        player.method_5814(3.5, 64, 0.5);
        host.tick(1);
        // Moving to x 3.5 clears the old light at x 0 and places a new one at the player's feet at
        // x 3.
        assertTrue(at(0).method_26215());
        assertSame(class_2246.field_31037, at(3).method_26204());
        assertEquals(15, at(3).method_11654(class_6089.field_31187));
        charge(player, 1, 100, 300, 500);
        host.tick(1);
        assertEquals(2, at(3).method_11654(class_6089.field_31187));
        // Stone at x 6 means no light there: the stone stays, and the light at x 3 is still
        // removed.
        host.overworld.method_8501(new class_2338(6, 64, 0), TestHost.STONE.method_9564());
        player.method_5814(6.5, 64, 0.5);
        host.tick(1);
        assertTrue(at(3).method_26215());
        assertSame(TestHost.STONE, at(6).method_26204());
        player.method_5814(3.5, 64, 0.5);
        host.tick(1);
        assertSame(class_2246.field_31037, at(3).method_26204());
        class_3218 nether = host.world(class_1937.field_25180);
        // Changing world to the nether clears the overworld light and places one in the nether at
        // the same spot.
        player.method_14251(nether, 3.5, 64, 0.5, 0, 0);
        host.tick(1);
        assertTrue(at(3).method_26215());
        assertSame(class_2246.field_31037, nether.method_8320(new class_2338(3, 64, 0)).method_26204());
        // Taking off all armor removes the light on the next tick.
        player.method_31548().field_7548.clear();
        host.tick(1);
        assertTrue(nether.method_8320(new class_2338(3, 64, 0)).method_26215());
    }

    @Test
    void lunauraBootsAloneGiveSaturationWhileSprintingAndAtMidnight() {
        wear(player, LUNAR, 0);
        player.method_7344().method_7581(0);
        player.method_5728(true);
        host.tick(19);
        // Boots alone while sprinting give no saturation for 19 ticks, then 0.2 on the 20th.
        assertEquals(0.0F, player.method_7344().method_7589());
        host.tick(1);
        assertEquals(0.2F, player.method_7344().method_7589(), 1e-5);
        player.method_5728(false);
        host.tick(20);
        assertEquals(0.2F, player.method_7344().method_7589(), 1e-5);
        // At 18000 the first 20 ticks still leave 0.2, and the next 20 add 0.5, giving 0.7.
        host.overworld.method_29199(18000);
        host.tick(20);
        assertEquals(0.2F, player.method_7344().method_7589(), 1e-5);
        host.tick(20);
        assertEquals(0.7F, player.method_7344().method_7589(), 1e-5);
        player.method_5728(true);
        host.tick(40);
        // Sprinting at this time for 40 ticks adds 0.5 in all, ending at 1.2.
        assertEquals(1.2F, player.method_7344().method_7589(), 1e-5);
    }
}
