/*
 * Static helpers for the tool tests: stacks are written and read through ChargedSwordItem's charge
 * accessors, the target spawns itself and logs every damage source it is given, mine breaks a
 * block in the host's overworld and then runs the tool's hook, and tooltip with assertLine read
 * and check tooltip lines.
 */
package com.miterix.solarflare.item;

import com.miterix.solarflare.TestHost;
import net.minecraft.*;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** What the tool tests share: charged stacks, a target that keeps its hits, a block broken as the game breaks it. */
final class ToolHooks {
    static class_1799 charged(class_1792 item, int charge) {
        class_1799 stack = new class_1799(item);
        ChargedSwordItem.setCharge(stack, charge);
        return stack;
    }

    static int charge(class_1799 stack) {
        return ChargedSwordItem.getCharge(stack);
    }

    static final class Mob extends class_1309 {
        final List<class_1282> hits = new ArrayList<>();

        Mob(class_1937 world) {
            super(world);
            world.method_8649(this);
        }

        @Override
        public boolean method_5643(class_1282 source, float amount) {
            // The source is logged before the super call, so hits holds every damage attempt
            // whatever super returns.
            hits.add(source);
            return super.method_5643(source, amount);
        }
    }

    /** Sets the block in the overworld, breaks it for the player with drops, calls the tool's hook: the items dropped. */
    static List<class_1792> mine(TestHost host, class_1799 tool, class_2680 state, class_2338 pos) {
        class_3218 world = host.overworld;
        // Entities from this index on are what the break and the hook spawned; this relies on
        // entities() appending in spawn order.
        int before = world.entities().size();
        world.method_8501(pos, state);
        world.method_8651(pos, true, host.player);
        tool.method_7909().method_7879(tool, world, state, pos, host.player);
        List<class_1792> drops = new ArrayList<>();
        for (class_1297 entity : world.entities().subList(before, world.entities().size())) {
            // Each new entity is cast to an item entity, so any other entity spawned here fails
            // with a ClassCastException.
            class_1799 stack = ((class_1542) entity).method_6983();
            // One entry per item: a dropped stack of count 3 adds its item three times.
            for (int i = 0; i < stack.method_7947(); i++) {
                drops.add(stack.method_7909());
            }
        }
        return drops;
    }

    static List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, class_1792.class_9635.field_51353, lines, class_1836.field_41070);
        return lines;
    }

    static void assertLine(String text, class_124 colour, class_2561 line) {
        assertEquals(text, line.getString());
        // Exactly one formatting, the given colour, must be set; a line that is not mutable text
        // fails the cast.
        assertEquals(List.of(colour), ((class_5250) line).getFormattings());
    }
}
