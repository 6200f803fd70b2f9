/*
 * A standing torch that keeps its parent torch behaviour and adds a denser flame on the client and
 * a burning loop on the server. Placement schedules a first tick, and each scheduled tick
 * reschedules itself 5 game ticks later. With a 5% chance per tick it calls igniteArea, which sets
 * nearby living entities alight for a time that shrinks with distance and puts fire on top of
 * solid blocks within a sphere of radius 7. Touching the torch also sets a living entity alight
 * and hurts it.
 */
package com.miterix.solarflare.block;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2527;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class FlamingTorchBlock extends class_2527 {
    /**
     * Used as the half-width of the entity search box, as the radius of the block sphere and as
     * the divisor in the fire-duration formula, so changing it rescales all three.
     */
    private static final int IGNITE_RADIUS = 7;
    /**
     * Rolled once per scheduled tick; with a tick every 5 game ticks, this averages one igniteArea
     * call per 100 game ticks.
     */
    private static final float IGNITE_CHANCE = 0.05f;
    
    public FlamingTorchBlock(class_4970.class_2251 settings, class_2400 particleType) {
        super(particleType, settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(state, world, pos, random);

        // Continuous flame particles - multiple particles for bigger flame effect
        for (int i = 0; i < 3; i++) {
            // Three tries at 60% each give on average 1.8 flame particles per call, spread up to
            // 0.2 either side of the block centre horizontally and 0.6 to 0.9 above the base.
            if (random.method_43057() < 0.6f) {
                double x = pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.4;
                double y = pos.method_10264() + 0.6 + random.method_43058() * 0.3;
                double z = pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.4;
                world.method_8406(class_2398.field_11240, x, y, z, 0.0, 0.02, 0.0);
            }
        }

        // Occasional extra particle rising above the flame
        if (random.method_43057() < 0.1f) {
            // A 10% roll adds one particle at a fixed point 0.8 above the base, moving upward at
            // 0.1, five times the drift of the flame particles.
            double x = pos.method_10263() + 0.5;
            double y = pos.method_10264() + 0.8;
            double z = pos.method_10260() + 0.5;
            world.method_8406(class_2398.field_11237, x, y, z, 0.0, 0.1, 0.0);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The reschedule below runs after this call and after any ignition, so the loop keeps
        // going whatever those steps do.
        super.method_9588(state, world, pos, random);

        // Apply continuous ignition effect
        if (random.method_43057() < IGNITE_CHANCE) {
            igniteArea(world, pos, random);
        }

        // Schedule next tick
        world.method_39279(pos, this, 5); // Every 5 ticks (0.25 seconds)
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);

        // Start the ignition tick cycle when block is placed (server side only)
        if (!world.field_9236) {
            // Without this first schedule, the self-renewing tick in method_9588 never starts; the
            // client check keeps the loop to the server world.
            world.method_39279(pos, this, 5);
        }
    }
    
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Only living entities on the server are affected; items and other non-living entities
        // pass through untouched.
        if (!world.field_9236 && entity instanceof class_1309 livingEntity) {
            // Don't damage fire-immune entities
            if (!livingEntity.method_5753()) {
                // This is reapplied on each collision call, with no cooldown in this method, so an
                // entity that stays in contact keeps getting reset to 10.
                livingEntity.method_5639(10.0f); // 10 seconds of fire
                livingEntity.method_5643(world.method_48963().method_48794(), 1.0f);
            }
        }
    }

    private void igniteArea(class_3218 world, class_2338 centerPos, class_5819 random) {
        // Create bounding box around the torch for efficient entity checking
        class_238 searchBox = new class_238(centerPos).method_1014(IGNITE_RADIUS);

        // Get entities within the radius and ignite them
        List<class_1309> entities = world.method_8390(class_1309.class, searchBox, entity -> true);

        for (class_1309 entity : entities) {
            // Don't ignite fire-immune entities
            if (!entity.method_5753() && random.method_43057() < 0.3f) {
                double distance = Math.sqrt(centerPos.method_19770(entity.method_19538()));
                // Worked values: distance 0 gives 10, 3.5 gives 6 and 7 gives 2. The search box is
                // a cube, so entities near its corners, about 12.1 away, get a negative value that
                // the max lifts to 2.
                int fireDuration = Math.max(2, (int)(10 - (distance / IGNITE_RADIUS) * 8));
                entity.method_5639(fireDuration);
            }
        }

        // Place fire on nearby blocks
        for (int x = -IGNITE_RADIUS; x <= IGNITE_RADIUS; x++) {
            for (int y = -IGNITE_RADIUS; y <= IGNITE_RADIUS; y++) {
                for (int z = -IGNITE_RADIUS; z <= IGNITE_RADIUS; z++) {
                    // The whole 15×15×15 cube is walked and each state is read before the sphere
                    // test, which keeps squared distances up to 49, a bit under half of the
                    // positions.
                    class_2338 targetPos = centerPos.method_10069(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);

                    // Check if within spherical radius
                    if (centerPos.method_10262(targetPos) <= IGNITE_RADIUS * IGNITE_RADIUS) {
                        // Small chance to place fire on solid surfaces
                        if (random.method_43057() < 0.1f) {
                            class_2338 firePos = targetPos.method_10084();
                            // Fire goes on the block above the candidate, so that spot must be air
                            // and the candidate must count as solid; after the 10% roll, about 140
                            // of the sphere's roughly 1,400 positions reach this check per call.
                            if (world.method_8320(firePos).method_26215() && targetState.method_50011()) {
                                world.method_8501(firePos, class_2246.field_10036.method_9564());
                            }
                        }
                    }
                }
            }
        }
    }
}
