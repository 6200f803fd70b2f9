package com.miterix.solarflare.block;

import com.miterix.solarflare.block.entity.SolarCrucibleBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * The solar crucible block. It holds a SolarCrucibleBlockEntity, ticks it on the server and opens
 * its screen when a player uses it.
 */
public class SolarCrucibleBlock extends class_2248 implements class_2343 {
    public SolarCrucibleBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SolarCrucibleBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The client only shows what the server syncs, so only the server gets a ticker.
        if (world.field_9236 || type != ModBlockEntities.SOLAR_CRUCIBLE_BLOCK_ENTITY) {
            return null;
        }
        return (tickWorld, pos, tickState, blockEntity) -> ((SolarCrucibleBlockEntity) blockEntity).tick(tickWorld, pos, tickState);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof SolarCrucibleBlockEntity crucible) {
            player.method_17355(crucible);
        }
        return class_1269.field_5812;
    }
}
