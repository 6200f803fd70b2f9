// Stand-in for Minecraft 1.21.1's AxeItem (class_1743): a tool of a material; the mod adds its own abilities.
package net.minecraft;

public class class_1743 extends class_1831 {
    public class_1743(class_1832 material, class_1793 settings) {
        super(material, settings);
    }
}
