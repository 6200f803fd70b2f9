// Stand-in for Minecraft 1.21.1's PickaxeItem (class_1810): a tool of a material; the mod adds its own abilities.
package net.minecraft;

public class class_1810 extends class_1831 {
    public class_1810(class_1832 material, class_1793 settings) {
        super(material, settings);
    }
}
