// Stand-in for Minecraft 1.21.1's ToolItem (class_1831): an item whose durability comes from its material.
package net.minecraft;

public class class_1831 extends class_1792 {
    public class_1831(class_1832 material, class_1793 settings) {
        super(settings.maxDamage > 0 ? settings : settings.method_7895(material.method_8025()));
    }
}
