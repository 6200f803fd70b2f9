// Stand-in for Minecraft 1.21.1's BlockHitResult (class_3965): the block and side a player aimed at.
package net.minecraft;

public class class_3965 {
    private final class_2338 blockPos;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this.blockPos = blockPos;
    }

    public class_2338 method_17777() {
        return blockPos;
    }
}
