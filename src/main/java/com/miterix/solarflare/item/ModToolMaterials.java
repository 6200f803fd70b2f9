/*
 * Defines four tool materials as enum constants. Each holds a block tag, durability, mining speed,
 * attack damage, enchantability and a repair-ingredient supplier, and the class_1832 overrides
 * return these stored values unchanged.
 */
package com.miterix.solarflare.item;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum ModToolMaterials implements class_1832 {
    /**
     * BLAZING and LUNITE share the same tag and values (6.0, 2.0), as do SUNSTEEL and LUNARIUM
     * (8.0, 3.0); within each pair only the repair item differs. All four use durability 392 and
     * enchantability 22.
     */
    BLAZING(class_3481.field_49927, 392, 6.0f, 2.0f, 22, () -> class_1856.method_8091(ModItems.BLAZING_ALLOY)),
    SUNSTEEL(class_3481.field_49926, 392, 8.0f, 3.0f, 22, () -> class_1856.method_8091(ModItems.SUNSTEEL_INGOT)),
    LUNITE(class_3481.field_49927, 392, 6.0f, 2.0f, 22, () -> class_1856.method_8091(ModItems.LUNITE_INGOT)),
    LUNARIUM(class_3481.field_49926, 392, 8.0f, 3.0f, 22, () -> class_1856.method_8091(ModItems.LUNARIUM_INGOT));

    private final class_6862<class_2248> inverseTag;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    /**
     * Held as a supplier, so the ModItems fields are read only when method_8023 runs, not when the
     * enum constants are built.
     */
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterials(class_6862<class_2248> inverseTag, int itemDurability, float miningSpeed, float attackDamage,
                     int enchantability, Supplier<class_1856> repairIngredient) {
        this.inverseTag = inverseTag;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() { return itemDurability; }

    @Override
    public float method_8027() { return miningSpeed; }

    @Override
    public float method_8028() { return attackDamage; }

    @Override
    public class_6862<class_2248> method_58419() { return inverseTag; }

    @Override
    public int method_8026() { return enchantability; }

    @Override
    public class_1856 method_8023() {
        // Invokes the supplier on every call, so the ingredient is built anew each time rather
        // than cached.
        return repairIngredient.get();
    }
}
