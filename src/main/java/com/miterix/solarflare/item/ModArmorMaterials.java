/*
 * Declares two armor materials as static fields, so both are registered in class_7923.field_48976
 * under the "solarflare-armor" namespace when the class is first loaded. Each field hands register
 * a per-slot defense map, enchantment value 12, the class_3417.field_21866 sound, toughness 1.5,
 * knockback resistance 0 and a repair-ingredient supplier. register builds the texture layer and
 * the class_1741, and the two materials differ only in name and repair ingredient.
 */
package com.miterix.solarflare.item;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModArmorMaterials {

    // Solar tier armor
    public static final class_6880<class_1741> SOLARFLARE =
            register("solarflare", class_156.method_654(new EnumMap<class_1738.class_8051, Integer>(class_1738.class_8051.class), (map) -> {
                // Defense value per slot; LUNAURA repeats the same five numbers.
                map.put(class_1738.class_8051.field_41937, 2);
                map.put(class_1738.class_8051.field_41936, 4);
                map.put(class_1738.class_8051.field_41935, 5);
                map.put(class_1738.class_8051.field_41934, 2);
                map.put(class_1738.class_8051.field_48838, 7);
            }), 12, class_3417.field_21866, 1.5f, 0.0f,
                    () -> class_1856.method_8091(ModItems.SUNSTEEL_INGOT));

    // Lunar tier armor
    public static final class_6880<class_1741> LUNAURA =
            register("lunaura", class_156.method_654(new EnumMap<class_1738.class_8051, Integer>(class_1738.class_8051.class), (map) -> {
                map.put(class_1738.class_8051.field_41937, 2);
                map.put(class_1738.class_8051.field_41936, 4);
                map.put(class_1738.class_8051.field_41935, 5);
                map.put(class_1738.class_8051.field_41934, 2);
                map.put(class_1738.class_8051.field_48838, 7);
            }), 12, class_3417.field_21866, 1.5f, 0.0f,
                    () -> class_1856.method_8091(ModItems.LUNARIUM_INGOT));

    /**
     * repairIngredient is a Supplier, so ModItems' ingot fields are read only when the ingredient
     * is requested, not while this class initializes. ModItems' armor fields in turn read this
     * class's holders.
     */
    private static class_6880<class_1741> register(String name, EnumMap<class_1738.class_8051, Integer> defense,
                                                   int enchantmentValue, class_6880<class_3414> equipSound,
                                                   float toughness, float knockbackResistance,
                                                   Supplier<class_1856> repairIngredient) {
        // One layer, whose identifier equals the material's own registry id.
        List<class_1741.class_9196> layers = List.of(
                new class_1741.class_9196(class_2960.method_60655("solarflare-armor", name))
        );

        // Copies defense slot by slot over every class_8051 constant; a slot absent from the input
        // map is stored with a null value.
        EnumMap<class_1738.class_8051, Integer> defensePoints = new EnumMap<>(class_1738.class_8051.class);
        for (class_1738.class_8051 type : class_1738.class_8051.values()) {
            defensePoints.put(type, defense.get(type));
        }

        // Returns the registry holder that the static fields keep.
        return class_2378.method_47985(class_7923.field_48976,
                class_2960.method_60655("solarflare-armor", name),
                new class_1741(defensePoints, enchantmentValue, equipSound,
                        repairIngredient, layers, toughness, knockbackResistance));
    }

    public static void initialize() {
        // Class loading initializes the registry entries above
    }
}
