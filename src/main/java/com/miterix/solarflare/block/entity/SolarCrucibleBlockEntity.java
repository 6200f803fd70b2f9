/*
 * Keeps a four-slot crucible working each tick: Radiant Coal from the fuel slot pays for 16
 * crafts, and each craft either turns a modifier plus an input into a new item or refills and
 * optionally repairs a Charged tool. tick is the single driver: it checks canCraft, loads fuel
 * when needed, adds 1 or 2 progress depending on the hasSunlight check, and calls craftItem at
 * maxProgress. getRecipeOutput decides which recipe applies, and canCraft, craftItem and
 * getRecipeTime follow its choice, so their cases must agree. The three counters are shared with
 * the screen through propertyDelegate, and progress and fuelRemaining are also kept in saved data.
 */
package com.miterix.solarflare.block.entity;

import com.miterix.solarflare.block.ModBlockEntities;
import com.miterix.solarflare.block.ModBlocks;
import com.miterix.solarflare.item.ChargedAxeItem;
import com.miterix.solarflare.item.ChargedHoeItem;
import com.miterix.solarflare.item.ChargedPickaxeItem;
import com.miterix.solarflare.item.ChargedShovelItem;
import com.miterix.solarflare.item.ChargedSwordItem;
import com.miterix.solarflare.item.ModItems;
import com.miterix.solarflare.screen.SolarCrucibleScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * Opens its screen with its block position as extra data and exposes its slots per side to
 * automation through method_5494, method_5492 and method_5493.
 */
public class SolarCrucibleBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, class_1278 {

    /**
     * Four stacks addressed by the slot constants below, each starting as class_1799.field_8037,
     * which getRecipeOutput also returns when no recipe matches.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(4, class_1799.field_8037);

    private static final int MODIFIER_SLOT = 0;
    private static final int INPUT_SLOT = 1;
    private static final int FUEL_SLOT = 2;
    private static final int OUTPUT_SLOT = 3;
    /**
     * Counts crafts per coal: fuelRemaining drops by one only when a craft completes, so sunlight
     * speeds crafting but does not stretch or shorten one coal's 16 uses.
     */
    private static final int ITEMS_PER_FUEL = 16;

    /**
     * Maps index 0 to progress, 1 to maxProgress and 2 to fuelRemaining;
     * SolarCrucibleScreenHandler receives it in createMenu, so these index positions decide what
     * the screen shows.
     */
    protected final class_3913 propertyDelegate;

    private int progress = 0;
    /**
     * tick sets this from getRecipeTime on every working tick before comparing, so it is never
     * saved and its starting 100 is only a placeholder value for the screen.
     */
    private int maxProgress = 100;
    /**
     * Crafts still paid for by the last coal; 0 means the next craft needs a new coal from
     * FUEL_SLOT.
     */
    private int fuelRemaining = 0;

    public SolarCrucibleBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SOLAR_CRUCIBLE_BLOCK_ENTITY, pos, state);

        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> SolarCrucibleBlockEntity.this.progress;
                    case 1 -> SolarCrucibleBlockEntity.this.maxProgress;
                    case 2 -> SolarCrucibleBlockEntity.this.fuelRemaining;
                    // Indices beyond 2 read as 0, and the setter below ignores them, matching the
                    // size of 3.
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> SolarCrucibleBlockEntity.this.progress = value;
                    case 1 -> SolarCrucibleBlockEntity.this.maxProgress = value;
                    case 2 -> SolarCrucibleBlockEntity.this.fuelRemaining = value;
                }
            }

            @Override
            public int method_17389() {
                return 3;
            }
        };
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        // The position travels with the screen-opening request, so the handler built for it refers
        // to this block.
        return this.field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.solarflare-armor.solar_crucible");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The screen handler works directly on this entity's inventory and counters, not on
        // copies.
        return new SolarCrucibleScreenHandler(syncId, playerInventory, this, this.propertyDelegate, this.field_11867);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, inventory, registryLookup);
        // Only the counters that carry real state are stored; maxProgress is derived again on the
        // next tick.
        nbt.method_10569("solar_crucible.progress", progress);
        nbt.method_10569("solar_crucible.fuel_remaining", fuelRemaining);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        class_1262.method_5429(nbt, inventory, registryLookup);
        progress = nbt.method_10550("solar_crucible.progress");
        // Both counters come back together with the slots, so a crucible that was mid-craft
        // resumes from the saved progress once loaded.
        fuelRemaining = nbt.method_10550("solar_crucible.fuel_remaining");
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        // Skipped on the client world; fuel, progress and crafting change only on the other side.
        if (world.method_8608()) return;

        // A coal is taken only if the previous 16 crafts are used up and there is something
        // craftable, so an idle crucible keeps its coal. Without Radiant Coal in the fuel slot
        // nothing is loaded, and the else branch below clears progress.
        if (fuelRemaining <= 0 && canCraft()) {
            class_1799 fuelStack = inventory.get(FUEL_SLOT);
            if (fuelStack.method_31574(ModItems.RADIANT_COAL)) {
                fuelStack.method_7934(1);
                fuelRemaining = ITEMS_PER_FUEL;
                method_5431();
            }
        }

        if (fuelRemaining > 0 && canCraft()) {
            // Looked up fresh each tick from the current slots, so a 100-tick recipe switched to a
            // 600-tick one keeps its progress and simply needs more ticks.
            maxProgress = getRecipeTime(inventory.get(MODIFIER_SLOT), inventory.get(INPUT_SLOT));
            // All three checks must pass; otherwise the step stays at 1.
            boolean hasSunlight = world.method_8311(pos.method_10084()) && world.method_8530() && !world.method_8419();

            // Example: a 300-tick recipe takes 300 ticks at a step of 1 and 150 at a step of 2;
            // with 599 progress and a step of 2, progress becomes 601 and still meets the 600
            // threshold.
            int progressIncrement = hasSunlight ? 2 : 1;
            progress += progressIncrement;
            method_5431();

            // Reaching the threshold completes exactly one craft per tick; any extra progress is
            // dropped when progress is set back to 0.
            if (progress >= maxProgress) {
                craftItem();
                progress = 0;
                fuelRemaining--;
            }
        } else {
            // Whenever the crucible cannot work, partial progress is lost, so emptying the output
            // or removing the input restarts the timer.
            progress = 0;
            method_5431();
        }
    }

    /**
     * Same gate that tick uses twice per tick. A Charged tool in the input is enough on its own
     * when the output slot is empty; otherwise a recipe must match both modifier and input, and
     * the output must be empty or hold that result item with room for one more.
     */
    private boolean canCraft() {
        class_1799 modifier = inventory.get(MODIFIER_SLOT);
        class_1799 input = inventory.get(INPUT_SLOT);
        class_1799 output = inventory.get(OUTPUT_SLOT);

        boolean isToolRecharge = !input.method_7960() && (input.method_7909() instanceof ChargedSwordItem ||
                input.method_7909() instanceof ChargedPickaxeItem ||
                input.method_7909() instanceof ChargedAxeItem ||
                input.method_7909() instanceof ChargedShovelItem ||
                input.method_7909() instanceof ChargedHoeItem);

        // craftItem writes a recharge result only into an empty output and never stacks it, so a
        // filled output blocks recharging.
        if (isToolRecharge) {
            return output.method_7960();
        }

        // An empty modifier or input can never match one of the two ingredient recipes.
        if (modifier.method_7960() || input.method_7960()) return false;

        class_1799 result = getRecipeOutput(modifier, input);
        if (result.method_7960()) return false;

        if (output.method_7960()) return true;

        // Example: 20 of the result item with a max of 64 passes; a full stack, or a different
        // item, returns false and progress is reset.
        return output.method_31574(result.method_7909()) && output.method_7947() < output.method_7914();
    }

    /**
     * Carries out one craft. For a Charged tool it copies the input, fills its charge and may
     * repair it before moving it to the output. For an ingredient recipe it takes one of each
     * ingredient and adds one result.
     */
    private void craftItem() {
        class_1799 modifier = inventory.get(MODIFIER_SLOT);
        class_1799 input = inventory.get(INPUT_SLOT);

        class_1799 result = getRecipeOutput(modifier, input);
        if (result.method_7960()) return;

        boolean isToolRecharge = input.method_7909() instanceof ChargedSwordItem ||
                input.method_7909() instanceof ChargedPickaxeItem ||
                input.method_7909() instanceof ChargedAxeItem ||
                input.method_7909() instanceof ChargedShovelItem ||
                input.method_7909() instanceof ChargedHoeItem;

        if (isToolRecharge) {
            int maxCharge = 0;
            // Each Charged tool type reports its own maximum; the chain mirrors the five types
            // accepted in isToolRecharge, so maxCharge is 0 only when none matches.
            if (input.method_7909() instanceof ChargedSwordItem) {
                maxCharge = ((ChargedSwordItem) input.method_7909()).getMaxCharge();
            } else if (input.method_7909() instanceof ChargedPickaxeItem) {
                maxCharge = ((ChargedPickaxeItem) input.method_7909()).getMaxCharge();
            } else if (input.method_7909() instanceof ChargedAxeItem) {
                maxCharge = ((ChargedAxeItem) input.method_7909()).getMaxCharge();
            } else if (input.method_7909() instanceof ChargedShovelItem) {
                maxCharge = ((ChargedShovelItem) input.method_7909()).getMaxCharge();
            } else if (input.method_7909() instanceof ChargedHoeItem) {
                maxCharge = ((ChargedHoeItem) input.method_7909()).getMaxCharge();
            }

            // The static setter on ChargedSwordItem is used for every tool type, not only swords.
            ChargedSwordItem.setCharge(result, maxCharge);

            // Only the two crafted metals count as repair material; another modifier is left in
            // place and does not block the recharge.
            boolean hasRepairMaterial = !modifier.method_7960() &&
                    (modifier.method_31574(ModBlocks.BLAZING_ALLOY_ITEM) || modifier.method_31574(ModBlocks.SUNSTEEL_INGOT_ITEM));

            if (hasRepairMaterial) {
                // Example: if method_7936 gives 250, repairAmount is 62 by integer division; from
                // 100 the new value is 38, and from 40 it clamps to 0. One repair item is taken
                // per recharge.
                int repairAmount = result.method_7936() / 4;
                result.method_7974(Math.max(0, result.method_7919() - repairAmount));
                modifier.method_7934(1);
            }

            // result was copied earlier, so shrinking the input does not change the stack about to
            // be placed in the output.
            input.method_7934(1);

            class_1799 output = inventory.get(OUTPUT_SLOT);
            // canCraft required an empty output for a recharge, so the copied tool always fits
            // here.
            if (output.method_7960()) {
                inventory.set(OUTPUT_SLOT, result);
            }
        } else {
            // Ingredient recipes take exactly one of each per craft, whatever the stack sizes.
            modifier.method_7934(1);
            input.method_7934(1);

            class_1799 output = inventory.get(OUTPUT_SLOT);
            if (output.method_7960()) {
                inventory.set(OUTPUT_SLOT, result.method_7972());
            } else {
                // canCraft already confirmed a matching item with room for one, so this increment
                // keeps the stack within its limit.
                output.method_7933(1);
            }
        }

        // A single change flag after either branch covers all slot edits made above.
        method_5431();
    }

    /**
     * Ticks needed at a step of 1: 200 for any Charged tool, 300 for the class_1802.field_8183 and
     * class_1802.field_8695 pair, 600 for solar dust on blazing alloy, and 100 otherwise. The
     * pairs must stay in step with getRecipeOutput.
     */
    private int getRecipeTime(class_1799 modifier, class_1799 input) {
        if (input.method_7909() instanceof ChargedSwordItem ||
                input.method_7909() instanceof ChargedPickaxeItem ||
                input.method_7909() instanceof ChargedAxeItem ||
                input.method_7909() instanceof ChargedShovelItem ||
                input.method_7909() instanceof ChargedHoeItem) {
            return 200;
        }
        if (modifier.method_31574(class_1802.field_8183) && input.method_31574(class_1802.field_8695)) {
            return 300;
        }
        if (modifier.method_31574(ModBlocks.SOLAR_DUST_ITEM) && input.method_31574(ModBlocks.BLAZING_ALLOY_ITEM)) {
            return 600;
        }
        return 100;
    }

    /**
     * Checks the two exact ingredient pairs first, then returns a full copy of any Charged tool
     * input regardless of modifier, and otherwise the empty stack that canCraft and craftItem read
     * as no recipe.
     */
    private class_1799 getRecipeOutput(class_1799 modifier, class_1799 input) {
        if (modifier.method_31574(class_1802.field_8183) && input.method_31574(class_1802.field_8695)) {
            return new class_1799(ModBlocks.BLAZING_ALLOY_ITEM);
        }
        if (modifier.method_31574(ModBlocks.SOLAR_DUST_ITEM) && input.method_31574(ModBlocks.BLAZING_ALLOY_ITEM)) {
            return new class_1799(ModBlocks.SUNSTEEL_INGOT_ITEM);
        }
        if (input.method_7909() instanceof ChargedSwordItem ||
                input.method_7909() instanceof ChargedPickaxeItem ||
                input.method_7909() instanceof ChargedAxeItem ||
                input.method_7909() instanceof ChargedShovelItem ||
                input.method_7909() instanceof ChargedHoeItem) {

            return input.method_7972();
        }
        return class_1799.field_8037;
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        // Empty only when all four slots are empty.
        for (class_1799 stack : inventory) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // A change is flagged only when the split actually took items.
        class_1799 result = class_1262.method_5430(inventory, slot, amount);
        if (!result.method_7960()) {
            this.method_5431();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        this.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Use is allowed while method_19771 accepts the player's block position against this
        // block's position at a distance of 8.
        return this.field_11867.method_19771(player.method_24515(), 8);
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    // Specify which slots can be accessed from which side
    @Override
    public int[] method_5494(class_2350 side) {
        // Top is fuel, bottom is output, north/west is modifier, south/east is input
        if (side == class_2350.field_11036) {
            return new int[]{FUEL_SLOT}; // Fuel from top
        } else if (side == class_2350.field_11033) {
            return new int[]{OUTPUT_SLOT}; // Output from bottom
        } else if (side == class_2350.field_11043 || side == class_2350.field_11039) {
            return new int[]{MODIFIER_SLOT}; // Modifier from north/west
        } else if (side == class_2350.field_11035 || side == class_2350.field_11034) {
            return new int[]{INPUT_SLOT}; // Input from south/east
        }
        // A direction not matched above exposes no slots.
        return new int[]{};
    }

    // Determine if items can be inserted
    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Can't insert into output
        if (slot == OUTPUT_SLOT) return false;

        // Fuel slot: only Radiant Coal
        if (slot == FUEL_SLOT) {
            // Combined with method_5494, only automation from the top can add fuel, and it must be
            // Radiant Coal.
            return stack.method_31574(ModItems.RADIANT_COAL);
        }

        // Modifier and input accept anything
        return true;
    }

    // Determine if items can be extracted
    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Only allow extraction from output slot
        return slot == OUTPUT_SLOT;
    }
}
