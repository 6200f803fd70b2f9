/*
 * Tests both crucibles through the test host, with a fresh host per test because JUnit makes a new
 * instance for each. A crucible is placed at POS, optionally filled, and opened by using the
 * block. Its handler is then checked against the block entity, against a client-side twin, and
 * against the screen's drawing while a recipe runs. Other tests cover shift-click routing and the
 * reach check.
 */
package com.miterix.solarflare.screen;

import com.miterix.solarflare.TestHost;
import com.miterix.solarflare.block.ModBlocks;
import com.miterix.solarflare.item.ModItems;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1269;
import net.minecraft.class_1278;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_465;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CrucibleScreenTest {
    /**
     * Every crucible goes here, so each open replaces the previous block; stone sits two above it
     * and the second player joins nine blocks along x.
     */
    private static final class_2338 POS = new class_2338(0, 64, 3);
    private final TestHost host = new TestHost();
    private final class_3218 world = host.overworld;

    /**
     * Fills the block entity's slots 0, 1, 2 and so on in argument order, leaving the rest as the
     * new block entity made them. It then uses the block with a hit at its centre on the top face
     * and returns the player's open handler.
     */
    private class_1703 open(class_2248 block, class_1799... stacks) {
        world.method_8501(POS, block.method_9564());
        for (int slot = 0; slot < stacks.length; slot++) {
            ((class_1278) world.method_8321(POS)).method_5447(slot, stacks[slot]);
        }
        class_3965 hit = new class_3965(class_243.method_24953(POS), class_2350.field_11036, POS, false);
        // Any result other than SUCCESS fails here, before the handler is read.
        assertEquals(class_1269.field_5812, world.method_8320(POS).method_55781(world, host.player, hit));
        return host.player.field_7512;
    }

    /**
     * A fresh context per call, so the halfway and finished frames are separate lists.
     */
    private static List<class_332.Drawn> draw(class_465<?> screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.drawn;
    }

    @SuppressWarnings("unchecked")
    private <T extends class_1703> void opensAndDraws(class_2248 block, class_3917<T> type, Class<T> handlerClass, String title,
                                                      String texture, class_1792 modifier, class_1792 input, class_1792 coal) {
        world.method_8501(POS.method_10069(0, 2, 0), TestHost.STONE.method_9564());
        // Slot 0 gets 2 modifiers, slot 1 gets 2 inputs and slot 2 gets one coal; slot 3 is the
        // result slot checked after the ticks.
        T handler = handlerClass.cast(open(block, new class_1799(modifier, 2), new class_1799(input, 2), new class_1799(coal, 1)));
        class_1278 crucible = (class_1278) world.method_8321(POS);
        // Handler slots 0 to 3 must hold the very stack objects of the block entity, not copies.
        for (int slot = 0; slot < 4; slot++) {
            assertSame(crucible.method_5438(slot), handler.method_7611(slot).method_7677());
        }
        ExtendedScreenHandlerFactory<class_2338> factory = (ExtendedScreenHandlerFactory<class_2338>) crucible;
        assertEquals(title, factory.method_5476().getString());

        // The client handler is built from the same sync id and the factory's opening data; both
        // sides then need 40 slots, the crucible's 4 plus 36 more, at equal x and y.
        T client = handlerClass.cast(((ExtendedScreenHandlerType<T, class_2338>) type)
                .create(handler.field_7763, host.player.method_31548(), factory.getScreenOpeningData(host.player)));
        assertSame(type, client.method_17358());
        assertEquals(40, handler.field_7761.size());
        assertEquals(40, client.field_7761.size());
        for (int slot = 0; slot < 40; slot++) {
            assertEquals(handler.method_7611(slot).field_7873, client.method_7611(slot).field_7873);
            assertEquals(handler.method_7611(slot).field_7872, client.method_7611(slot).field_7872);
        }

        class_465<T> screen = class_3929.method_17540(type).create(handler, host.player.method_31548(), factory.method_5476());
        // After 150 ticks the run is under way; after 300, slot 3 must hold exactly one result.
        host.tick(150);
        List<class_332.Drawn> halfway = draw(screen);
        host.tick(150);
        assertEquals(1, crucible.method_5438(3).method_7947());
        List<class_332.Drawn> done = draw(screen);
        assertEquals(class_2960.method_60655("solarflare-armor", "textures/gui/" + texture + "_crucible.png"), done.get(0).texture());
        // The halfway frame has exactly one more element. removeAll drops every element equal to
        // one in the finished frame, and the single element left must be 12 wide.
        assertEquals(done.size() + 1, halfway.size());
        halfway.removeAll(done);
        assertEquals(1, halfway.size());
        assertEquals(12, halfway.get(0).width());
    }

    @Test
    void solarCrucibleOpensForItsUserAndDrawsProgress() {
        opensAndDraws(ModBlocks.SOLAR_CRUCIBLE, ModScreenHandlers.SOLAR_CRUCIBLE_SCREEN_HANDLER, SolarCrucibleScreenHandler.class,
                "Solar Crucible", "solar", class_1802.field_8183, class_1802.field_8695, ModItems.RADIANT_COAL);
    }

    @Test
    void lunarCrucibleOpensForItsUserAndDrawsProgress() {
        opensAndDraws(ModBlocks.LUNAR_CRUCIBLE, ModScreenHandlers.LUNAR_CRUCIBLE_SCREEN_HANDLER, LunarCrucibleScreenHandler.class,
                "Lunar Crucible", "lunar", ModItems.ASTRAL_PLATE, ModItems.LUNITE_ORE_ITEM, ModItems.ASTRAL_COAL);
    }

    @Test
    void shiftClickMovesCoalIntoTheFuelSlotAndOutputToThePlayer() {
        List<class_1799> main = host.player.method_31548().field_7547;
        for (class_2248 block : List.of(ModBlocks.SOLAR_CRUCIBLE, ModBlocks.LUNAR_CRUCIBLE)) {
            boolean solar = block == ModBlocks.SOLAR_CRUCIBLE;
            class_1792 coal = solar ? ModItems.RADIANT_COAL : ModItems.ASTRAL_COAL;
            class_1792 result = solar ? ModItems.BLAZING_ALLOY : ModItems.LUNITE_INGOT;
            class_1703 handler = open(block);
            class_1278 crucible = (class_1278) world.method_8321(POS);

            // Handler slot 4, the first after the crucible's four, must map to main inventory
            // index 9, so quick-moving it sends all 3 coal into fuel slot 2.
            main.set(9, new class_1799(coal, 3));
            handler.method_7601(host.player, 4);
            assertTrue(main.get(9).method_7960());
            assertTrue(crucible.method_5438(2).method_31574(coal));
            assertEquals(3, crucible.method_5438(2).method_7947());

            // Quick-moving result slot 3 must empty it and put both results into the main
            // inventory, possibly split over stacks, so counts are summed. Filtering by this
            // pass's result keeps the first pass's items out of the count.
            crucible.method_5447(3, new class_1799(result, 2));
            handler.method_7601(host.player, 3);
            assertTrue(crucible.method_5438(3).method_7960());
            assertEquals(2, main.stream().filter(stack -> stack.method_31574(result)).mapToInt(class_1799::method_7947).sum());
        }
    }

    @Test
    void aPlayerNineBlocksAwayCanNoLongerUseTheCrucible() {
        for (class_2248 block : List.of(ModBlocks.SOLAR_CRUCIBLE, ModBlocks.LUNAR_CRUCIBLE)) {
            class_1703 handler = open(block);
            assertTrue(handler.method_7597(host.player));
            // The opener may use the handler; a second player joined nine blocks along x from POS
            // may not.
            assertFalse(handler.method_7597(host.join(world, POS.method_10069(9, 0, 0))));
        }
    }
}
