/*
 * Exercises lunite and lunarium tools in a test host's overworld: sword bonus damage and
 * particles, pickaxe and shovel haste and area breaking, axe sapling growth and leaf clearing, the
 * no-charge case, tooltips, and hoe charging under the sky and in a crucible. Tests set the time,
 * build charged stacks with ToolHooks.charged, act through a direct hit, ToolHooks.mine or use,
 * and then check health, blocks, effects, drops and the charge left. Time 18000 counts as midnight
 * throughout.
 */
package com.miterix.solarflare.item;

import com.miterix.solarflare.TestHost;
import com.miterix.solarflare.block.ModBlocks;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LunarToolsTest {
    static {
        // BEDROCK and class_2246.field_10566 join the class_3481 collection before any test, yet
        // the midnight break still leaves BEDROCK standing.
        class_3481.field_33716.add(TestHost.BEDROCK, class_2246.field_10566);
    }

    private final TestHost host = new TestHost();
    private final class_3218 world = host.overworld;

    private int stage(class_2338 pos) {
        // The sapling stage is 0 or 1 in these tests, so summing it counts grown saplings.
        return world.method_8320(pos).method_11654(class_2473.field_11476);
    }

    private class_1269 use(class_1799 tool, class_2338 pos) {
        // The tool goes into main slot 0 and is used on pos through a hit result at the block's
        // centre.
        host.player.method_31548().field_7547.set(0, tool);
        return tool.method_7909().method_7884(new class_1838(host.player, class_1268.field_5808,
                new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false)));
    }

    @Test
    void aChargedLunarSwordHitTakesItsBonusAndAtMidnightHalfMoreWithCrits() {
        for (class_1792 item : List.of(ModItems.LUNITE_SWORD, ModItems.LUNARIUM_SWORD)) {
            float bonus = item == ModItems.LUNITE_SWORD ? 2 : 4;
            for (long time : new long[] {1000, 18000}) {
                boolean midnight = time == 18000;
                world.method_29199(time);
                // Cleared each round so that the particle check sees only this hit.
                world.particles.clear();
                class_1799 sword = ToolHooks.charged(item, 2);
                ToolHooks.Mob target = new ToolHooks.Mob(world);
                target.method_5814(5, 64, 5);
                // The sword's own hit lands first, as in the game's attack.
                target.method_5643(host.player.method_48923().method_48802(host.player), 7);
                item.method_7873(sword, target, host.player);
                // The first hit leaves 13; the bonus comes off by day, and 1.5 times the bonus at
                // midnight, e.g. lunarium at midnight gives 13 - 6 = 7.
                assertEquals(13 - (midnight ? 1.5F : 1) * bonus, target.method_6032());
                // Every recorded hit, the bonus included, has the player as its attacker.
                assertTrue(target.hits.stream().allMatch(source -> source.method_5529() == host.player));
                // Only at midnight is one particle spawned, one block above the target at (5, 65,
                // 5).
                assertEquals(midnight ? List.of(new class_1937.Particle(class_2398.field_11205, 5, 65, 5)) : List.of(), world.particles);
                // Either way one charge is spent, from 2 to 1.
                assertEquals(1, ToolHooks.charge(sword));
            }
        }
    }

    /** Haste and -1 by day; at midnight the 18 face and edge neighbours in the tag break, for 2 charge: the drops then. */
    private List<class_1792> breakAroundAtMidnight(class_1792 item, class_2248 block) {
        class_2338 center = new class_2338(10, 70, 10);
        class_1799 tool = ToolHooks.charged(item, 4);
        // By day one charge buys 60 ticks of haste and leaves the block above alone.
        world.method_29199(1000);
        world.method_8501(center.method_10084(), block.method_9564());
        ToolHooks.mine(host, tool, block.method_9564(), center);
        assertEquals(60, host.player.method_6112(class_1294.field_5917).method_5584());
        assertEquals(block, world.method_8320(center.method_10084()).method_26204());
        assertEquals(3, ToolHooks.charge(tool));

        world.method_29199(18000);
        // At midnight the full 3x3x3 cube is filled, then the block above the centre becomes
        // BEDROCK and one edge neighbour becomes PLANKS.
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
            world.method_8501(center.method_10069(x, y, z), block.method_9564());
        }
        world.method_8501(center.method_10084(), TestHost.BEDROCK.method_9564());
        world.method_8501(center.method_10069(1, 1, 0), TestHost.PLANKS.method_9564());
        List<class_1792> drops = ToolHooks.mine(host, tool, block.method_9564(), center);
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
            class_2338 pos = center.method_10069(x, y, z);
            // BEDROCK and PLANKS stay, the eight corners where |x|+|y|+|z| is 3 stay, and every
            // other spot becomes air.
            class_2248 left = x == 0 && y == 1 && z == 0 ? TestHost.BEDROCK : x == 1 && y == 1 && z == 0 ? TestHost.PLANKS
                    : Math.abs(x) + Math.abs(y) + Math.abs(z) == 3 ? block : class_2246.field_10124;
            assertEquals(left, world.method_8320(pos).method_26204(), pos.toString());
        }
        // The area break costs 2, from 3 to 1.
        assertEquals(1, ToolHooks.charge(tool));
        // A further break with one charge left spends it, reaching 0.
        ToolHooks.mine(host, tool, block.method_9564(), center);
        assertEquals(0, ToolHooks.charge(tool));
        return drops;
    }

    @Test
    void aChargedLunarPickaxeGivesHasteAndAtMidnightMinesTheNeighbours() {
        // 17 drops: the centre plus the 18 neighbours, less BEDROCK and PLANKS.
        assertEquals(Collections.nCopies(17, ModItems.SOLAR_DUST), breakAroundAtMidnight(ModItems.LUNITE_PICKAXE, ModBlocks.SOLAR_DUST_ORE));
    }

    @Test
    void aChargedLunarShovelGivesHasteAndAtMidnightDigsTheNeighbours() {
        breakAroundAtMidnight(ModItems.LUNITE_SHOVEL, class_2246.field_10566);
    }

    @Test
    void aChargedLunarAxeGrowsSaplingsAroundAndAtMidnightGrowsOneOrClearsLeaves() {
        class_2338 center = new class_2338(20, 64, 20);
        class_2338[] outside = {center.method_10069(3, 0, 0), center.method_10069(0, 2, 0)};
        // 75 saplings fill a 5x3x5 box, and the two outside it are each one step past its reach.
        for (int x = -2; x <= 2; x++) for (int y = -1; y <= 1; y++) for (int z = -2; z <= 2; z++) {
            world.method_8501(center.method_10069(x, y, z), TestHost.SAPLING.method_9564());
        }
        for (class_2338 pos : outside) world.method_8501(pos, TestHost.SAPLING.method_9564());
        // The world random and a copy share seed 42, so counting copy draws below 0.45 predicts
        // how many grow, provided the axe draws one float per sapling in the same order.
        world.field_9229.method_43052(42L);
        class_5819 same = class_5819.method_43049(42L);
        int expected = 0;
        for (int i = 0; i < 75; i++) if (same.method_43057() < 0.45F) expected++;
        class_1799 axe = ToolHooks.charged(ModItems.LUNITE_AXE, 7);
        world.method_29199(1000);
        use(axe, center);
        int grown = 0;
        for (int x = -2; x <= 2; x++) for (int y = -1; y <= 1; y++) for (int z = -2; z <= 2; z++) {
            grown += stage(center.method_10069(x, y, z));
        }
        // Guards that the seed yields a count that grows neither all saplings nor none.
        assertTrue(expected > 0 && expected < 75);
        assertEquals(expected, grown);
        for (class_2338 pos : outside) assertEquals(0, stage(pos));
        // The whole box costs one charge, from 7 to 6.
        assertEquals(6, ToolHooks.charge(axe));

        world.method_29199(18000);
        class_2338 sapling = new class_2338(40, 64, 40);
        world.method_8501(sapling, TestHost.SAPLING.method_9564());
        world.method_8501(sapling.method_10084(), TestHost.SAPLING.method_9564());
        // At midnight use succeeds on the targeted sapling only: it reaches stage 1, the one above
        // stays at 0, and 5 charge is spent, from 6 to 1.
        assertEquals(class_1269.field_5812, use(axe, sapling));
        assertEquals(1, stage(sapling));
        assertEquals(0, stage(sapling.method_10084()));
        assertEquals(1, ToolHooks.charge(axe));

        class_2338 leaves = new class_2338(60, 70, 60);
        // Leaves within two blocks on each axis go, leaves three along x stay, the stone is kept,
        // and the last charge is spent.
        class_2338[] cleared = {leaves.method_10069(2, 2, 2), leaves.method_10069(-2, -2, 1)};
        class_2338 stone = leaves.method_10069(1, 0, 0), beyond = leaves.method_10069(3, 0, 0);
        for (class_2338 pos : cleared) world.method_8501(pos, TestHost.LEAVES.method_9564());
        world.method_8501(beyond, TestHost.LEAVES.method_9564());
        world.method_8501(stone, TestHost.STONE.method_9564());
        ToolHooks.mine(host, axe, TestHost.LEAVES.method_9564(), leaves);
        for (class_2338 pos : cleared) assertTrue(world.method_8320(pos).method_26215());
        assertSame(TestHost.LEAVES, world.method_8320(beyond).method_26204());
        assertSame(TestHost.STONE, world.method_8320(stone).method_26204());
        assertEquals(0, ToolHooks.charge(axe));
    }

    @Test
    void withoutChargeLunarToolsDoNothingAndWriteNothing() {
        // At 18000 and with no charge, none of the abilities may act.
        world.method_29199(18000);
        class_2338 pos = new class_2338(30, 64, 30), above = pos.method_10084();
        class_1799[] tools = {new class_1799(ModItems.LUNITE_SWORD), new class_1799(ModItems.LUNITE_PICKAXE),
                new class_1799(ModItems.LUNITE_SHOVEL), new class_1799(ModItems.LUNITE_AXE)};
        ToolHooks.Mob target = new ToolHooks.Mob(world);
        ModItems.LUNITE_SWORD.method_7873(tools[0], target, host.player);
        assertEquals(20, target.method_6032());
        assertEquals(List.of(), world.particles);
        class_2248[] blocks = {TestHost.STONE, class_2246.field_10566, TestHost.LEAVES};
        for (int i = 0; i < 3; i++) {
            world.method_8501(above, blocks[i].method_9564());
            ToolHooks.mine(host, tools[i + 1], blocks[i].method_9564(), pos);
            // Mining with an uncharged tool leaves the block above pos as it was.
            assertSame(blocks[i], world.method_8320(above).method_26204());
        }
        assertFalse(host.player.method_6059(class_1294.field_5917));
        world.method_8501(pos, TestHost.SAPLING.method_9564());
        assertEquals(class_1269.field_5811, use(tools[3], pos));
        assertEquals(0, stage(pos));
        // No stack gains the class_9334.field_49628 component, so the failed uses write no data to
        // them.
        for (class_1799 tool : tools) assertNull(tool.method_57824(class_9334.field_49628));
    }

    @Test
    void lunarTooltipsShowTheChargeAquaOrGrayThenTheirLines() {
        Object[][] tools = {
                {ModItems.LUNITE_SWORD, ModItems.LUNARIUM_SWORD, "Ability: +%d damage", "Midnight: Guaranteed Crits"},
                {ModItems.LUNITE_PICKAXE, ModItems.LUNARIUM_PICKAXE, "Ability: Haste effect", "Midnight: 3x3x1 mining"},
                {ModItems.LUNITE_SHOVEL, ModItems.LUNARIUM_SHOVEL, "Ability: Haste effect", "Midnight: 3x3x1 mining"},
                {ModItems.LUNITE_AXE, ModItems.LUNARIUM_AXE, "Ability: Grow saplings", "Midnight: Instant trees"}};
        for (Object[] tool : tools) {
            for (int tier = 1; tier <= 2; tier++) {
                class_1792 item = (class_1792) tool[tier - 1];
                List<class_2561> charged = ToolHooks.tooltip(ToolHooks.charged(item, 1));
                // Tier 1 is the lunite item and tier 2 the lunarium one: the maximum is 200 times
                // the tier, and the sword line's %d becomes 2 times the tier.
                ToolHooks.assertLine("Charge: 1/" + 200 * tier, class_124.field_1075, charged.get(0));
                assertEquals(List.of(String.format((String) tool[2], 2 * tier), tool[3]),
                        charged.subList(1, charged.size()).stream().map(class_2561::getString).toList());
                ToolHooks.assertLine("Charge: 0/" + 200 * tier, class_124.field_1080, ToolHooks.tooltip(new class_1799(item)).get(0));
            }
        }
    }

    @Test
    void aLuniteHoeChargesUnderTheNightSkyAndTheLunarCrucibleRechargesIt() {
        class_1799 hoe = new class_1799(ModItems.LUNITE_HOE);
        // The hoe's tooltip has the charge line only.
        assertEquals(1, ToolHooks.tooltip(hoe).size());
        ToolHooks.assertLine("Charge: 0/200", class_124.field_1080, ToolHooks.tooltip(hoe).get(0));
        host.player.method_31548().field_7547.set(9, hoe);
        world.method_29199(13000);
        host.tick(20);
        assertEquals(1, ToolHooks.charge(hoe));
        world.method_29199(18000);
        host.tick(20);
        // Night gives 1 per pass and midnight 2, so 1 plus 2 makes 3.
        assertEquals(3, ToolHooks.charge(hoe));

        class_2338 pos = new class_2338(30, 64, 30);
        world.method_8501(pos, ModBlocks.LUNAR_CRUCIBLE.method_9564());
        // The crucible still works with stone two blocks above it.
        world.method_8501(pos.method_10069(0, 2, 0), TestHost.STONE.method_9564());
        class_1263 crucible = (class_1263) world.method_8321(pos);
        // The hoe goes in slot 1 and ASTRAL_COAL in slot 2, and after 200 ticks slot 3 holds the
        // hoe at its full 200.
        crucible.method_5447(1, new class_1799(ModItems.LUNITE_HOE));
        crucible.method_5447(2, new class_1799(ModItems.ASTRAL_COAL));
        host.tick(200);
        class_1799 out = crucible.method_5438(3);
        assertSame(ModItems.LUNITE_HOE, out.method_7909());
        assertEquals(200, ToolHooks.charge(out));
        ToolHooks.assertLine("Charge: 200/200", class_124.field_1075, ToolHooks.tooltip(out).get(0));
    }
}
