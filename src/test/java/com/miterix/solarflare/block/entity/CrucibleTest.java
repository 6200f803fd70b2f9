/*
 * Drives both crucible block entities through the server tick of a fresh TestHost overworld. The
 * tests cover crafting time, recharging with the crucible's own coal, the open-sky speed bonus,
 * hopper side rules, and saving and loading. Slots are filled and read through the class_1278 view
 * of the block entity, and progress and fuel left come straight from its property delegate.
 */
package com.miterix.solarflare.block.entity;

import com.miterix.solarflare.TestHost;
import com.miterix.solarflare.block.ModBlocks;
import com.miterix.solarflare.item.ChargedSwordItem;
import com.miterix.solarflare.item.LunarArmorItem;
import com.miterix.solarflare.item.ModItems;

import net.minecraft.class_1278;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3913;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CrucibleTest {
    private static final class_2248 SOLAR = ModBlocks.SOLAR_CRUCIBLE;
    private static final class_2248 LUNAR = ModBlocks.LUNAR_CRUCIBLE;
    private final TestHost host = new TestHost();
    private final class_3218 world = host.overworld;

    private static class_1799 st(class_1935 item, int count) {
        return new class_1799(item, count);
    }

    /** Modifier, input, coal and the result of each crucible's 300-tick recipe. */
    private static class_1799[] recipe(class_2248 block) {
        // The arrays are built anew on each call, so a test may change a count, as the save test
        // does with the coal, without affecting the others.
        return block == SOLAR
                ? new class_1799[]{st(class_1802.field_8183, 2), st(class_1802.field_8695, 2), st(ModItems.RADIANT_COAL, 1), st(ModItems.BLAZING_ALLOY, 1)}
                : new class_1799[]{st(ModItems.ASTRAL_PLATE, 2), st(ModItems.LUNITE_ORE_ITEM, 2), st(ModItems.ASTRAL_COAL, 1), st(ModItems.LUNITE_INGOT, 1)};
    }

    private static class_3913 props(Object crucible) {
        // Index 0 is read as progress and index 2 as fuel left, the same order the screen handlers
        // use.
        return crucible instanceof SolarCrucibleBlockEntity solar ? solar.propertyDelegate : ((LunarCrucibleBlockEntity) crucible).propertyDelegate;
    }

    /**
     * Places the block at (x, 64, 3), optionally with stone two blocks above as a roof, then fills
     * slots from 0 in the order given.
     */
    private class_1278 place(int x, class_2248 block, boolean roof, class_1799... stacks) {
        class_2338 pos = new class_2338(x, 64, 3);
        world.method_8501(pos, block.method_9564());
        if (roof) {
            world.method_8501(pos.method_10069(0, 2, 0), TestHost.STONE.method_9564());
        }
        class_1278 crucible = (class_1278) world.method_8321(pos);
        for (int slot = 0; slot < stacks.length; slot++) {
            crucible.method_5447(slot, stacks[slot]);
        }
        return crucible;
    }

    private int ticksToCraft(int x, class_2248 block, long timeOfDay, boolean rain, boolean roof) {
        world.method_29199(timeOfDay);
        world.method_27910(0, 1, rain, false);
        // Only the first three stacks go in, so the output slot starts empty and its first item
        // marks the finished craft.
        class_1278 crucible = place(x, block, roof, Arrays.copyOf(recipe(block), 3));
        int ticks = 0;
        // Capped at 400 ticks, so a crucible that never crafts returns 400 instead of looping
        // forever.
        while (crucible.method_5438(3).method_7960() && ticks < 400) {
            host.tick(1);
            ticks++;
        }
        return ticks;
    }

    private void craftsOnceUnderARoof(class_2248 block, long timeOfDay) {
        // Under a roof one craft takes 300 ticks and uses one of the two modifier items, one of
        // the two input items and the only coal, leaving 15 fuel.
        assertEquals(300, ticksToCraft(0, block, timeOfDay, false, true));
        class_1278 crucible = (class_1278) world.method_8321(new class_2338(0, 64, 3));
        class_1799 output = crucible.method_5438(3);
        assertTrue(output.method_31574(recipe(block)[3].method_7909()));
        assertEquals(1, output.method_7947());
        assertEquals(1, crucible.method_5438(0).method_7947());
        assertEquals(1, crucible.method_5438(1).method_7947());
        assertTrue(crucible.method_5438(2).method_7960());
        assertEquals(15, props(crucible).method_17390(2));
    }

    @Test
    void solarCrucibleCraftsBlazingAlloyFromTheServerTick() {
        craftsOnceUnderARoof(SOLAR, 0);
    }

    @Test
    void lunarCrucibleCraftsLuniteIngotFromTheServerTick() {
        craftsOnceUnderARoof(LUNAR, 13000);
    }

    @Test
    void rechargesAndRepairsOnlyWithItsOwnCoal() {
        class_1799 sword = new class_1799(ModItems.BLAZING_SWORD);
        sword.method_7974(200);
        // The solar crucible gets a copy, so the original sword can go into the wrong-coal
        // crucible and be checked by identity later.
        class_1278 solar = place(0, SOLAR, true, st(ModItems.BLAZING_ALLOY, 1), sword.method_7972(), st(ModItems.RADIANT_COAL, 1));
        class_1278 lunar = place(2, LUNAR, true, st(ModItems.LUNITE_INGOT, 1), new class_1799(ModItems.LUNAURA_CHESTPLATE), st(ModItems.ASTRAL_COAL, 1));
        class_1278 wrongCoal = place(4, SOLAR, true, st(ModItems.BLAZING_ALLOY, 1), sword, st(ModItems.ASTRAL_COAL, 1));

        // Nothing comes out after 199 ticks; the 200th tick finishes both the repair and the
        // chestplate charge.
        host.tick(199);
        assertTrue(solar.method_5438(3).method_7960());
        host.tick(1);
        class_1799 repaired = solar.method_5438(3);
        // The result holds 32 charge and 102 damage, down from 200, and both the modifier and the
        // input slot are emptied.
        assertEquals(32, ChargedSwordItem.getCharge(repaired));
        assertEquals(102, repaired.method_7919());
        assertTrue(solar.method_5438(0).method_7960());
        assertTrue(solar.method_5438(1).method_7960());
        assertEquals(1000, LunarArmorItem.getCharge(lunar.method_5438(3)));

        // Astral coal in a solar crucible does nothing: the same sword object stays in the input
        // slot with its damage, and the modifier and coal remain.
        assertTrue(wrongCoal.method_5438(3).method_7960());
        assertSame(sword, wrongCoal.method_5438(1));
        assertEquals(200, sword.method_7919());
        assertEquals(1, wrongCoal.method_5438(0).method_7947());
        assertEquals(1, wrongCoal.method_5438(2).method_7947());
    }

    @Test
    void openSkyDoublesSpeedOnlyInTheCrucibleTimeWithoutRain() {
        // Each run uses a new x and has no roof. The solar crucible finishes in 150 ticks at time
        // 0 without rain, but takes 300 at time 13000 or in rain. The lunar crucible is the
        // reverse in time of day.
        assertEquals(150, ticksToCraft(0, SOLAR, 0, false, false));
        assertEquals(300, ticksToCraft(2, SOLAR, 13000, false, false));
        assertEquals(300, ticksToCraft(4, SOLAR, 0, true, false));
        assertEquals(150, ticksToCraft(6, LUNAR, 13000, false, false));
        assertEquals(300, ticksToCraft(8, LUNAR, 0, false, false));
        assertEquals(300, ticksToCraft(10, LUNAR, 13000, true, false));
    }

    @Test
    void hopperSidesReachTheirSlotsTakeOwnCoalAndGiveOnlyOutput() {
        // Indexed by side ordinal in the order down, up, north, south, west, east. Down reaches
        // the output, up the fuel, north and west the modifier, and south and east the input.
        int[] slotBySide = {3, 2, 0, 1, 0, 1};
        for (class_2248 block : List.of(SOLAR, LUNAR)) {
            class_1278 crucible = place(0, block, false);
            class_1799[] recipe = recipe(block);
            class_1792 otherCoal = block == SOLAR ? ModItems.ASTRAL_COAL : ModItems.RADIANT_COAL;
            for (class_2350 side : class_2350.values()) {
                assertArrayEquals(new int[]{slotBySide[side.ordinal()]}, crucible.method_5494(side), block + " " + side);
            }
            assertTrue(crucible.method_5492(0, recipe[0], class_2350.field_11043));
            assertTrue(crucible.method_5492(1, recipe[1], class_2350.field_11035));
            assertTrue(crucible.method_5492(2, recipe[2], class_2350.field_11036));
            // The fuel slot refuses both the other crucible's coal and the input item.
            assertFalse(crucible.method_5492(2, st(otherCoal, 1), class_2350.field_11036));
            assertFalse(crucible.method_5492(2, recipe[1], class_2350.field_11036));
            // Nothing can be pushed into the output, and from below only the output can be taken.
            assertFalse(crucible.method_5492(3, recipe[3], class_2350.field_11033));
            for (int slot = 0; slot < 4; slot++) {
                assertEquals(slot == 3, crucible.method_5493(slot, recipe[3], class_2350.field_11033));
            }
        }
    }

    @Test
    void saveAndLoadKeepSlotsProgressAndFuelLeft() {
        for (class_2248 block : List.of(SOLAR, LUNAR)) {
            class_1799[] recipe = recipe(block);
            // Two coal, so one stays in the slot after the first is burned.
            recipe[2].method_7939(2);
            class_1278 crucible = place(0, block, true, recipe);
            host.tick(100);

            class_2487 nbt = ((class_2586) crucible).method_38244(world.method_30349());
            // A new block entity from the block's own factory reads the saved data, so only what
            // the saved data holds can carry over.
            class_2586 fresh = ((class_2343) block).method_10123(new class_2338(0, 64, 3), block.method_9564());
            fresh.method_58690(nbt, world.method_30349());

            // After 100 ticks the modifier and input are still at 2, one coal remains and the
            // preset output is still 1; progress is 100 and fuel left is 16.
            int[] counts = {2, 2, 1, 1};
            for (int slot = 0; slot < 4; slot++) {
                class_1799 loaded = ((class_1278) fresh).method_5438(slot);
                assertTrue(class_1799.method_31577(recipe[slot], loaded), block + " slot " + slot);
                assertEquals(counts[slot], loaded.method_7947());
            }
            assertEquals(100, props(fresh).method_17390(0));
            assertEquals(16, props(fresh).method_17390(2));
        }
    }
}
