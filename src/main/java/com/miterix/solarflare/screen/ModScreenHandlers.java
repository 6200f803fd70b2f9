/*
 * Registers two screen handler types in field_41187 under the ids solar_crucible and
 * lunar_crucible. Each is an ExtendedScreenHandlerType whose factory gets a position decoded by
 * class_2338.field_48404 and passes it to the handler constructor. registerScreenHandlers only
 * logs, but calling it forces this class to initialize, and that is what runs both registrations.
 */
package com.miterix.solarflare.screen;

import com.miterix.solarflare.SolarflareArmorMod;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static final class_3917<SolarCrucibleScreenHandler> SOLAR_CRUCIBLE_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("solarflare-armor", "solar_crucible"),
                    new ExtendedScreenHandlerType(
                            (syncId, playerInventory, pos) -> new SolarCrucibleScreenHandler(syncId, playerInventory, (class_2338) pos),
                            class_2338.field_48404 // The codec handles the position data
                    )
            );

    public static final class_3917<LunarCrucibleScreenHandler> LUNAR_CRUCIBLE_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("solarflare-armor", "lunar_crucible"),
                    new ExtendedScreenHandlerType(
                            (syncId, playerInventory, pos) -> new LunarCrucibleScreenHandler(syncId, playerInventory, (class_2338) pos),
                            class_2338.field_48404
                    )
            );

    public static void registerScreenHandlers() {
        SolarflareArmorMod.LOGGER.info("Registering Screen Handlers for " + SolarflareArmorMod.MOD_ID);
    }
}
