// Stand-in for Minecraft 1.21.1's ArmorItem (class_1738): a piece of armor of a material and a type.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public class_8051 method_48398() {
        return type;
    }

    public enum class_8051 {
        field_41934(11), // HELMET
        field_41935(16), // CHESTPLATE
        field_41936(15), // LEGGINGS
        field_41937(13), // BOOTS
        field_48838(16); // BODY

        private final int baseMaxDamage;

        class_8051(int baseMaxDamage) {
            this.baseMaxDamage = baseMaxDamage;
        }

        public int method_56690(int multiplier) {
            return baseMaxDamage * multiplier;
        }
    }
}
