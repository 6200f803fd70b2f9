// Stand-in for Minecraft 1.21.1's Random (class_5819): java.util.Random, seedable by the host.
package net.minecraft;

import java.util.Random;

/**
 * Unlike Minecraft's seeded random, concurrent use here never throws.
 */
public class class_5819 {
    private final Random random;

    private class_5819(long seed) {
        this.random = new Random(seed);
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public void method_43052(long seed) {
        random.setSeed(seed);
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
