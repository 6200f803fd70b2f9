// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222): a player on the server, who opens screen handlers.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private int screenHandlerSyncId;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /** Moves the player to a position in the given world, leaving the one it was in. */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        method_37908().entities.remove(this);
        method_51502(world);
        world.method_8649(this);
        method_5814(x, y, z);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }
}
