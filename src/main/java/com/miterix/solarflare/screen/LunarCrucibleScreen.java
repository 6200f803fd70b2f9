/*
 * Draws the lunar crucible screen from one texture: the background, a fuel mark whenever the
 * handler reports fuel left, and a progress arrow whose width comes from the handler's scaled
 * progress.
 */
package com.miterix.solarflare.screen;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Draws the lunar crucible's background, a fuel mark while fuel is left and the progress arrow.
 */
public class LunarCrucibleScreen extends class_465<LunarCrucibleScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("solarflare-armor", "textures/gui/lunar_crucible.png");
    /**
     * The full width of the arrow; getScaledProgress maps progress onto 0 to 24, so progress 150
     * of max 300 gives 12.
     */
    private static final int ARROW_LENGTH = 24;

    public LunarCrucibleScreen(LunarCrucibleScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
        if (field_2797.hasFuel()) {
            context.method_25302(TEXTURE, field_2776 + 57, field_2800 + 37, 176, 0, 14, 14);
        }
        int arrow = field_2797.getScaledProgress(ARROW_LENGTH);
        // At zero progress no arrow region is drawn, rather than one of zero width.
        if (arrow > 0) {
            context.method_25302(TEXTURE, field_2776 + 79, field_2800 + 34, 176, 14, arrow, 17);
        }
    }
}
