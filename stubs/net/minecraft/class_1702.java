// Stand-in for Minecraft 1.21.1's HungerManager (class_1702): food level and saturation.
package net.minecraft;

public class class_1702 {
    private final int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public int method_7586() {
        return foodLevel;
    }

    public float method_7589() {
        return saturationLevel;
    }

    public void method_7581(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
