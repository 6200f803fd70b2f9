// Stand-in for Minecraft 1.21.1's BlockPos (class_2338).
package net.minecraft;

public class class_2338 extends class_2382 {
    /** The stand-in has no network, so the codec is only carried by the screen handler type. */
    public static final class_9139<Object, class_2338> field_48404 = new class_9139<>() {
    };

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }
}
