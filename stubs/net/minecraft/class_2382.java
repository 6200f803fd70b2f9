// Stand-in for Minecraft 1.21.1's Vec3i (class_2382): three ints and the distances between them.
package net.minecraft;

/**
 * Equal when all three coordinates match; method_19771 compares squared distance strictly, so
 * distance 2 accepts squared distances under 4.
 */
public class class_2382 {
    private final int x;
    private final int y;
    private final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public double method_10262(class_2382 vec) {
        return squared(vec.x - x, vec.y - y, vec.z - z);
    }

    /** Measured from this block's centre. */
    public double method_19770(class_2374 pos) {
        return squared(pos.method_10216() - x - 0.5, pos.method_10214() - y - 0.5, pos.method_10215() - z - 0.5);
    }

    public boolean method_19771(class_2382 vec, double distance) {
        return method_10262(vec) < distance * distance;
    }

    private static double squared(double dx, double dy, double dz) {
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
