package com.miterix.solarflare.screen;

import com.miterix.solarflare.item.ModItems;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/**
 * The solar crucible's four slots (modifier, input, fuel, output), the player's 36 slots after them,
 * and the crucible's three properties: progress, max progress and fuel left.
 */
public class SolarCrucibleScreenHandler extends class_1703 {
    private static final int CRUCIBLE_SLOTS = 4;
    private static final int FUEL_SLOT = 2;
    private static final int OUTPUT_SLOT = 3;

    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    /**
     * The client's handler. The server fills these empty slots and properties while the screen is open.
     */
    public SolarCrucibleScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, playerInventory, new class_1277(CRUCIBLE_SLOTS), new class_3919(3), pos);
    }

    public SolarCrucibleScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate, class_2338 pos) {
        super(ModScreenHandlers.SOLAR_CRUCIBLE_SCREEN_HANDLER, syncId);
        method_17359(inventory, CRUCIBLE_SLOTS);
        method_17361(propertyDelegate, 3);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;

        method_7621(new class_1735(inventory, 0, 35, 17));
        method_7621(new class_1735(inventory, 1, 56, 17));
        method_7621(new class_1735(inventory, FUEL_SLOT, 56, 53) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(ModItems.RADIANT_COAL);
            }
        });
        method_7621(new class_1735(inventory, OUTPUT_SLOT, 116, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
        }
        method_17360(propertyDelegate);
    }

    /**
     * The length of the progress arrow, out of fullLength.
     */
    public int getScaledProgress(int fullLength) {
        int progress = propertyDelegate.method_17390(0);
        int maxProgress = propertyDelegate.method_17390(1);
        return maxProgress != 0 ? progress * fullLength / maxProgress : 0;
    }

    public boolean hasFuel() {
        return propertyDelegate.method_17390(2) > 0;
    }

    /**
     * Crucible slots go to the player's inventory; the player's stacks go into the fuel slot when it
     * takes them, else into the modifier and input slots.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        boolean moved = index < CRUCIBLE_SLOTS
                ? method_7616(stack, CRUCIBLE_SLOTS, field_7761.size(), true)
                : method_7616(stack, FUEL_SLOT, OUTPUT_SLOT, false) || method_7616(stack, 0, FUEL_SLOT, false);
        if (!moved) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
