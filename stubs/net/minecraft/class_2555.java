// Stand-in for Minecraft 1.21.1's WallTorchBlock (class_2555): the torch on a wall (facing is not kept).
package net.minecraft;

public class class_2555 extends class_2527 {
    public class_2555(class_2400 particle, class_2251 settings) {
        super(particle, settings);
    }
}
