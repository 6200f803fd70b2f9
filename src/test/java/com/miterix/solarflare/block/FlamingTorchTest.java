/*
 * Exercises both flaming torch blocks, each test on a fresh TestHost overworld. The tests cover
 * the item the two blocks share, fire spread and the burning of nearby living entities over many
 * ticks, and direct contact on server and client worlds. They also check the client flame
 * particles.
 */
package com.miterix.solarflare.block;

import com.miterix.solarflare.TestHost;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1827;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.BiConsumer;

import static org.junit.jupiter.api.Assertions.*;

class FlamingTorchTest {
    private final TestHost host = new TestHost();
    private final class_3218 world = host.overworld;

    /**
     * Spawns a plain living entity at (x, 64, 0.5); the override of method_5753 fixes its fire
     * immunity to the flag.
     */
    private static class_1309 living(class_1937 world, double x, boolean fireImmune) {
        class_1309 entity = new class_1309(world) {
            @Override
            public boolean method_5753() {
                return fireImmune;
            }
        };
        entity.method_5814(x, 64, 0.5);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Counts fire blocks in the y=64 layer from fromX to toX inclusive, across z -7 to 7, the same
     * area as the floor built below.
     */
    private int fires(int fromX, int toX) {
        int n = 0;
        for (int x = fromX; x <= toX; x++)
            for (int z = -7; z <= 7; z++)
                if (world.method_8320(new class_2338(x, 64, z)).method_26204() == class_2246.field_10036) n++;
        return n;
    }

    @Test
    void torchItemIsTheVerticallyAttachableItemOfBothTorches() {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("solarflare-armor", "flaming_torch"));
        assertInstanceOf(class_1827.class, item);
        assertSame(item, ModBlocks.FLAMING_TORCH.method_8389());
        assertSame(item, ModBlocks.FLAMING_WALL_TORCH.method_8389());
    }

    @Test
    void placedTorchesSetFireAboveBurnableBlocksAndBurnNearbyEntitiesButNotFireImmuneOnes() {
        class_2248[] torches = {ModBlocks.FLAMING_TORCH, ModBlocks.FLAMING_WALL_TORCH};
        class_1309[] near = new class_1309[2], immune = new class_1309[2];
        for (int i = 0; i < 2; i++) {
            // Each torch gets its own patch, shifted 40 blocks in x, so the two setups never meet.
            for (int x = 13; x <= 27; x++)
                for (int z = -7; z <= 7; z++) {
                    // The floor at y=63 is planks for x 13 to 20 and stone for x 21 to 27, so the
                    // torch at x=20 stands on the last plank column.
                    world.method_8501(new class_2338(x + 40 * i, 63, z), (x <= 20 ? TestHost.PLANKS : TestHost.STONE).method_9564());
                    // A stone wall at x=16 fills the y=64 layer across the patch, so fire cannot
                    // occupy that column.
                    if (x == 16) world.method_8501(new class_2338(x + 40 * i, 64, z), TestHost.STONE.method_9564());
                }
            world.method_8501(new class_2338(20 + 40 * i, 64, 0), torches[i].method_9564());
            // The plain entity stands two blocks east of the torch centre and the fire-immune one
            // stands one block east, both over stone.
            near[i] = living(world, 22.5 + 40 * i, false);
            immune[i] = living(world, 21.5 + 40 * i, true);
        }
        // Seeding the world random makes the 2000 ticks of fire spread repeatable.
        world.field_9229.method_43052(42L);
        host.tick(2000);
        for (int i = 0; i < 2; i++) {
            // Fire must appear over the planks between the wall and the torch, while the wall
            // column and everything over stone stay clear.
            assertTrue(fires(17 + 40 * i, 20 + 40 * i) > 0);
            assertEquals(0, fires(16 + 40 * i, 16 + 40 * i) + fires(21 + 40 * i, 27 + 40 * i));
            assertSame(torches[i], world.method_8320(new class_2338(20 + 40 * i, 64, 0)).method_26204());
            // After the run the nearby entity has 140 fire ticks; the fire-immune one has none,
            // though it stands closer.
            assertEquals(140, near[i].method_20802());
            assertEquals(0, immune[i].method_20802());
        }
    }

    @Test
    void contactOnTheServerBurnsTenSecondsAndDealsOneButNotFireImmuneNorOnTheClient() {
        class_2338 pos = new class_2338(20, 64, 0);
        FlamingTorchBlock torch = (FlamingTorchBlock) ModBlocks.FLAMING_TORCH;
        FlamingWallTorchBlock wall = (FlamingWallTorchBlock) ModBlocks.FLAMING_WALL_TORCH;
        // A client world sharing the server world's dimension type, used to show that contact does
        // nothing there.
        class_638 client = new class_638(class_1937.field_25179, world.method_8597());
        for (BiConsumer<class_1937, class_1309> touch : List.<BiConsumer<class_1937, class_1309>>of(
                (w, e) -> torch.method_9548(torch.method_9564(), w, pos, e),
                (w, e) -> wall.method_9548(wall.method_9564(), w, pos, e))) {
            class_1309 touching = living(world, 20.5, false), immune = living(world, 20.5, true), onClient = living(client, 20.5, false);
            touch.accept(world, touching);
            touch.accept(world, immune);
            touch.accept(client, onClient);
            // 200 fire ticks is ten seconds at 20 ticks a second, and health drops from 20 to 19,
            // one point.
            assertEquals(200, touching.method_20802());
            assertEquals(19.0F, touching.method_6032());
            for (class_1309 spared : List.of(immune, onClient)) {
                assertEquals(0, spared.method_20802());
                assertEquals(20.0F, spared.method_6032());
            }
        }
    }

    @Test
    void onTheClientBothTorchesAddFlameParticlesAroundTheFlame() {
        class_638 client = new class_638(class_1937.field_25179, world.method_8597());
        class_2338 pos = new class_2338(3, 64, 3);
        class_5819 random = class_5819.method_43049(7L);
        for (class_2248 torch : List.of(ModBlocks.FLAMING_TORCH, ModBlocks.FLAMING_WALL_TORCH)) {
            client.particles.clear();
            // Ten display ticks with a seeded random; more than ten flames means at least one call
            // emitted several.
            for (int i = 0; i < 10; i++) torch.method_9496(torch.method_9564(), client, pos, random);
            List<class_1937.Particle> flames = client.particles.stream().filter(p -> p.type() == class_2398.field_11240).toList();
            assertTrue(flames.size() > 10);
            for (class_1937.Particle flame : flames) {
                // Every flame must stay within 0.2 of the block centre horizontally and close to y
                // 64.75, for the wall torch as well.
                assertEquals(3.5, flame.x(), 0.2);
                assertEquals(64.75, flame.y(), 0.15);
                assertEquals(3.5, flame.z(), 0.2);
            }
        }
    }
}
