/*
 * Checks the charge-spending abilities of blazing and sunsteel tools and their tooltips. mine
 * sends every break through ToolHooks.mine at the fixed pos, which lets the hoe test read what is
 * left there. Throughout, charge drops by one only when an ability acts.
 */
package com.miterix.solarflare.item;

import com.miterix.solarflare.TestHost;
import com.miterix.solarflare.block.ModBlocks;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SolarToolsTest {
    private final TestHost host = new TestHost();
    private final class_2338 pos = new class_2338(3, 64, 3);

    private List<class_1792> mine(class_1799 tool, class_2680 state) {
        return ToolHooks.mine(host, tool, state, pos);
    }

    @Test
    void aChargedSwordHitTakesFourMoreHealthAndSetsTheTargetOnFire() {
        class_1799 sword = ToolHooks.charged(ModItems.BLAZING_SWORD, 1);
        // The same stack is hit with twice: once with 1 charge, then with 0 after the first hit
        // spends it.
        for (int charge = 1; charge >= 0; charge--) {
            ToolHooks.Mob target = new ToolHooks.Mob(host.overworld);
            // The sword's own hit lands first, as in the game's attack.
            target.method_5643(host.player.method_48923().method_48802(host.player), 7);
            ModItems.BLAZING_SWORD.method_7873(sword, target, host.player);
            // A charged hit adds one recorded hit to the sword's own, 2 in all, and an empty one
            // adds none.
            assertEquals(charge + 1, target.hits.size());
            // 9 health and 100 fire ticks with charge, 13 and 0 without.
            assertEquals(13 - 4 * charge, target.method_6032());
            assertEquals(100 * charge, target.method_20802());
            assertEquals(0, ToolHooks.charge(sword));
        }
    }

    @Test
    void aChargedPickaxeDropsOneMoreOfTheBlocksOwnDrop() {
        class_1799 pickaxe = ToolHooks.charged(ModItems.BLAZING_PICKAXE, 2);
        // Uncharged, the ore gives one dust; charged, it gives two for one charge.
        assertEquals(List.of(ModItems.SOLAR_DUST), mine(new class_1799(ModItems.BLAZING_PICKAXE), ModBlocks.SOLAR_DUST_ORE.method_9564()));
        assertEquals(List.of(ModItems.SOLAR_DUST, ModItems.SOLAR_DUST), mine(pickaxe, ModBlocks.SOLAR_DUST_ORE.method_9564()));
        assertEquals(1, ToolHooks.charge(pickaxe));
        // A block that gives no drop gets nothing extra and costs nothing.
        assertEquals(List.of(), mine(pickaxe, TestHost.CROP.method_9564()));
        assertEquals(1, ToolHooks.charge(pickaxe));
    }

    @Test
    void aChargedAxeDropsCharcoalFromLogsOnly() {
        class_1799 axe = ToolHooks.charged(ModItems.BLAZING_AXE, 2);
        // Logs give class_1802.field_8665 for one charge, while planks give nothing and keep the
        // charge.
        assertEquals(List.of(class_1802.field_8665), mine(axe, TestHost.LOG.method_9564()));
        assertEquals(1, ToolHooks.charge(axe));
        assertEquals(List.of(), mine(axe, TestHost.PLANKS.method_9564()));
        assertEquals(1, ToolHooks.charge(axe));
    }

    @Test
    void aChargedShovelTurnsSoilIntoGlowstoneDustAndSandIntoGlass() {
        class_1799 shovel = ToolHooks.charged(ModItems.BLAZING_SHOVEL, 7);
        Map<class_2248, class_1792> gives = Map.of(class_2246.field_10566, class_1802.field_8601,
                class_2246.field_10253, class_1802.field_8601, class_2246.field_28685, class_1802.field_8601,
                class_2246.field_10219, class_1802.field_8601, class_2246.field_10102, class_1802.field_8280,
                class_2246.field_10534, class_1802.field_8636);
        // Map.of fixes no iteration order, so the charge is counted down per entry instead of
        // being tied to a block.
        int charge = 7;
        for (Map.Entry<class_2248, class_1792> entry : gives.entrySet()) {
            assertEquals(List.of(entry.getValue()), mine(shovel, entry.getKey().method_9564()), entry.getKey().toString());
            assertEquals(--charge, ToolHooks.charge(shovel));
        }
        // Six conversions bring 7 down to 1, and stone is not converted and costs nothing.
        assertEquals(List.of(), mine(shovel, TestHost.STONE.method_9564()));
        assertEquals(1, ToolHooks.charge(shovel));
    }

    @Test
    void aChargedHoeReplantsAMatureCropAndTheSunsteelOneGrowsItOnce() {
        class_1799 hoe = ToolHooks.charged(ModItems.BLAZING_HOE, 2);
        class_1799 sunsteel = ToolHooks.charged(ModItems.SUNSTEEL_HOE, 2);
        // State 7 is mature here, so the blazing hoe replants at the default state for one charge.
        mine(hoe, TestHost.CROP.method_9828(7));
        assertEquals(TestHost.CROP.method_9564(), host.overworld.method_8320(pos));
        assertEquals(1, ToolHooks.charge(hoe));
        // The sunsteel hoe replants and grows the crop once, to state 1.
        mine(sunsteel, TestHost.CROP.method_9828(7));
        assertEquals(TestHost.CROP.method_9828(1), host.overworld.method_8320(pos));
        assertEquals(1, ToolHooks.charge(sunsteel));
        // State 6 is not mature, so the crop is simply removed and no charge is spent.
        mine(hoe, TestHost.CROP.method_9828(6));
        assertTrue(host.overworld.method_8320(pos).method_26215());
        assertEquals(1, ToolHooks.charge(hoe));
    }

    @Test
    void solarTooltipsShowTheChargeGoldOrGrayThenTheAbility() {
        Object[][] tools = {
                {ModItems.BLAZING_SWORD, 32, "+4 damage & ignite"}, {ModItems.SUNSTEEL_SWORD, 64, "+4 damage & ignite"},
                {ModItems.BLAZING_PICKAXE, 32, "+1 extra drop"}, {ModItems.SUNSTEEL_PICKAXE, 64, "+1 extra drop"},
                {ModItems.BLAZING_AXE, 32, "Logs \u2192 charcoal"}, {ModItems.SUNSTEEL_AXE, 64, "Logs \u2192 charcoal"},
                {ModItems.BLAZING_SHOVEL, 64, "Glowstone & glass"}, {ModItems.SUNSTEEL_SHOVEL, 128, "Glowstone & glass"},
                {ModItems.BLAZING_HOE, 32, "Auto-replant"}, {ModItems.SUNSTEEL_HOE, 64, "Auto-replant + bonemeal"}};
        for (Object[] tool : tools) {
            List<class_2561> charged = ToolHooks.tooltip(ToolHooks.charged((class_1792) tool[0], 1));
            // Charged, the first line shows the maximum, 32, 64 or 128, in field_1065, the second
            // is the ability, and there are no more lines.
            ToolHooks.assertLine("Charge: 1/" + tool[1], class_124.field_1065, charged.get(0));
            assertEquals("Ability: " + tool[2], charged.get(1).getString());
            assertEquals(2, charged.size());
            // Empty stacks show 0 in field_1080.
            ToolHooks.assertLine("Charge: 0/" + tool[1], class_124.field_1080, ToolHooks.tooltip(new class_1799((class_1792) tool[0])).get(0));
        }
    }
}
