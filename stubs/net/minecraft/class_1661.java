// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): 36 main slots, 4 armor slots (boots first), the off hand.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;
    public final class_1657 field_7546;
    private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7372(int slot) {
        return field_7548.get(slot);
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    /** Ticks every stack, main, armor and off hand, each with its index in its own list. */
    public void method_7381() {
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) {
                // Here only the main list's chosen slot is passed as selected; Minecraft passes
                // true for a stack in any list whose index equals the chosen slot.
                list.get(i).method_7917(field_7546.method_37908(), field_7546, i, list == field_7547 && i == field_7545);
            }
        }
    }

    private class_2371<class_1799> listOf(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
    }

    private int indexOf(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    @Override
    public int method_5439() {
        return 41;
    }

    @Override
    public boolean method_5442() {
        return combined.stream().allMatch(list -> list.stream().allMatch(class_1799::method_7960));
    }

    @Override
    public class_1799 method_5438(int slot) {
        return listOf(slot).get(indexOf(slot));
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(listOf(slot), indexOf(slot), amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(listOf(slot), indexOf(slot));
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        listOf(slot).set(indexOf(slot), stack);
    }

    /**
     * Empty here; Minecraft's inventory counts each change.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }

    @Override
    public void method_5448() {
        combined.forEach(class_2371::clear);
    }
}
