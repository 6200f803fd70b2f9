/*
 * Creates and registers the items in this class as static fields. Each goes through registerItem
 * into class_7923.field_41178 with a "solarflare-armor" identifier, in the order the fields are
 * declared. Armor pieces take their material holders from ModArmorMaterials. Tools take a material
 * from ModToolMaterials plus tier-specific numbers for the Charged* and Lunar* item classes.
 * registerModItems logs, then adds listeners that place the items into three creative groups.
 * Because it is a static method of this class, calling it first initializes the class, so every
 * registration has run before any listener is added.
 */
package com.miterix.solarflare.item;

import com.miterix.solarflare.SolarflareArmorMod;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Static initializers run top to bottom, so a field may only use fields declared above it; later
 * ones still hold null at that point.
 */
public class ModItems {

    // ===== Materials =====
    public static final class_1792 SOLAR_DUST = registerItem("solar_dust", new class_1792(new class_1792.class_1793()));
    /**
     * Like SOLAR_DUST, the solar materials are plain class_1792 instances with default settings
     * and no custom behaviour in this class.
     */
    public static final class_1792 RADIANT_THREAD = registerItem("radiant_thread", new class_1792(new class_1792.class_1793()));
    public static final class_1792 MOLTEN_PLATE = registerItem("molten_plate", new class_1792(new class_1792.class_1793()));
    /**
     * Repair ingredient of ModArmorMaterials.SOLARFLARE, reached through that material's supplier.
     */
    public static final class_1792 SUNSTEEL_INGOT = registerItem("sunsteel_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BLAZING_ALLOY = registerItem("blazing_alloy", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RADIANT_COAL = registerItem("radiant_coal", new class_1792(new class_1792.class_1793()));

    // ===== Smithing Templates (Solar) =====
    public static final class_1792 SOLARFLARE_HELMET_TEMPLATE = registerItem("solarflare_helmet_template", new class_1792(new class_1792.class_1793()));
    /**
     * The templates are plain items too, each identifier being its field name in lower case.
     */
    public static final class_1792 SOLARFLARE_CHESTPLATE_TEMPLATE = registerItem("solarflare_chestplate_template", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SOLARFLARE_LEGGINGS_TEMPLATE = registerItem("solarflare_leggings_template", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SOLARFLARE_BOOTS_TEMPLATE = registerItem("solarflare_boots_template", new class_1792(new class_1792.class_1793()));

    // ===== Solar Armor =====
    public static final class_1792 SOLARFLARE_HELMET = registerItem("solarflare_helmet",
            new SolarflareArmorItem(ModArmorMaterials.SOLARFLARE, class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(30))));
    /**
     * Every armor piece passes its slot constant twice: once to the item and once to
     * method_56690(30), whose result goes to method_7895. The argument 30 is the same for all
     * eight armor pieces.
     */
    public static final class_1792 SOLARFLARE_CHESTPLATE = registerItem("solarflare_chestplate",
            new SolarflareArmorItem(ModArmorMaterials.SOLARFLARE, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(30))));
    public static final class_1792 SOLARFLARE_LEGGINGS = registerItem("solarflare_leggings",
            new SolarflareArmorItem(ModArmorMaterials.SOLARFLARE, class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(30))));
    public static final class_1792 SOLARFLARE_BOOTS = registerItem("solarflare_boots",
            new SolarflareArmorItem(ModArmorMaterials.SOLARFLARE, class_1738.class_8051.field_41937,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(30))));

    // ===== Solar Tools =====
    public static final class_1792 BLAZING_SWORD = registerItem("blazing_sword",
            new ChargedSwordItem(ModToolMaterials.BLAZING, new class_1792.class_1793(), 32));
    /**
     * Third argument as passed to the Charged* constructors: 32 for each BLAZING tool except the
     * shovel, which gets 64. SUNSTEEL doubles both, to 64 and 128.
     */
    public static final class_1792 BLAZING_PICKAXE = registerItem("blazing_pickaxe",
            new ChargedPickaxeItem(ModToolMaterials.BLAZING, new class_1792.class_1793(), 32));
    public static final class_1792 BLAZING_AXE = registerItem("blazing_axe",
            new ChargedAxeItem(ModToolMaterials.BLAZING, new class_1792.class_1793(), 32));
    public static final class_1792 BLAZING_SHOVEL = registerItem("blazing_shovel",
            new ChargedShovelItem(ModToolMaterials.BLAZING, new class_1792.class_1793(), 64));
    /**
     * ChargedHoeItem alone takes a fourth boolean: false for BLAZING_HOE and true for
     * SUNSTEEL_HOE.
     */
    public static final class_1792 BLAZING_HOE = registerItem("blazing_hoe",
            new ChargedHoeItem(ModToolMaterials.BLAZING, new class_1792.class_1793(), 32, false));
    public static final class_1792 SUNSTEEL_SWORD = registerItem("sunsteel_sword",
            new ChargedSwordItem(ModToolMaterials.SUNSTEEL, new class_1792.class_1793(), 64));
    public static final class_1792 SUNSTEEL_PICKAXE = registerItem("sunsteel_pickaxe",
            new ChargedPickaxeItem(ModToolMaterials.SUNSTEEL, new class_1792.class_1793(), 64));
    public static final class_1792 SUNSTEEL_AXE = registerItem("sunsteel_axe",
            new ChargedAxeItem(ModToolMaterials.SUNSTEEL, new class_1792.class_1793(), 64));
    public static final class_1792 SUNSTEEL_SHOVEL = registerItem("sunsteel_shovel",
            new ChargedShovelItem(ModToolMaterials.SUNSTEEL, new class_1792.class_1793(), 128));
    public static final class_1792 SUNSTEEL_HOE = registerItem("sunsteel_hoe",
            new ChargedHoeItem(ModToolMaterials.SUNSTEEL, new class_1792.class_1793(), 64, true));

    // ===== Lunar Materials =====
    public static final class_1792 LUNITE_ORE_ITEM = registerItem("lunite_ore", new class_1792(new class_1792.class_1793()));
    /**
     * The field name ends in _ITEM, but the identifier is "lunite_ore", so lookups by identifier
     * use that string.
     */
    public static final class_1792 LUNITE_INGOT = registerItem("lunite_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ASTRAL_DUST = registerItem("astral_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ASTRAL_COAL = registerItem("astral_coal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ASTRAL_PLATE = registerItem("astral_plate", new class_1792(new class_1792.class_1793()));
    /**
     * Repair ingredient of ModArmorMaterials.LUNAURA, read through that material's supplier.
     */
    public static final class_1792 LUNARIUM_INGOT = registerItem("lunarium_ingot", new class_1792(new class_1792.class_1793()));

    // ===== Smithing Templates (Lunar) =====
    public static final class_1792 LUNAURA_HELMET_TEMPLATE = registerItem("lunaura_helmet_template", new class_1792(new class_1792.class_1793()));
    /**
     * Same plain-item pattern as the solar templates.
     */
    public static final class_1792 LUNAURA_CHESTPLATE_TEMPLATE = registerItem("lunaura_chestplate_template", new class_1792(new class_1792.class_1793()));
    public static final class_1792 LUNAURA_LEGGINGS_TEMPLATE = registerItem("lunaura_leggings_template", new class_1792(new class_1792.class_1793()));
    public static final class_1792 LUNAURA_BOOTS_TEMPLATE = registerItem("lunaura_boots_template", new class_1792(new class_1792.class_1793()));

    // ===== Lunar Armor =====
    public static final class_1792 LUNAURA_HELMET = registerItem("lunaura_helmet",
            new LunarArmorItem(ModArmorMaterials.LUNAURA, class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(30)), 1000));
    /**
     * LunarArmorItem takes one more int than SolarflareArmorItem, 1000 for all four lunar pieces;
     * the slot and the 30 follow the solar pattern.
     */
    public static final class_1792 LUNAURA_CHESTPLATE = registerItem("lunaura_chestplate",
            new LunarArmorItem(ModArmorMaterials.LUNAURA, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(30)), 1000));
    public static final class_1792 LUNAURA_LEGGINGS = registerItem("lunaura_leggings",
            new LunarArmorItem(ModArmorMaterials.LUNAURA, class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(30)), 1000));
    public static final class_1792 LUNAURA_BOOTS = registerItem("lunaura_boots",
            new LunarArmorItem(ModArmorMaterials.LUNAURA, class_1738.class_8051.field_41937,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(30)), 1000));

    // ===== Lunar Tools =====
    public static final class_1792 LUNITE_SWORD = registerItem("lunite_sword",
            new LunarSwordItem(ModToolMaterials.LUNITE, new class_1792.class_1793(), 200, 2.0f));
    /**
     * Lunar tools get 200 on lunite and 400 on lunarium for every tool type. The solar tiers
     * differ here, since their shovels get double.
     */
    public static final class_1792 LUNITE_PICKAXE = registerItem("lunite_pickaxe",
            new LunarPickaxeItem(ModToolMaterials.LUNITE, new class_1792.class_1793(), 200));
    public static final class_1792 LUNITE_AXE = registerItem("lunite_axe",
            new LunarAxeItem(ModToolMaterials.LUNITE, new class_1792.class_1793(), 200));
    /**
     * For LunarShovelItem this number becomes maxCharge, shown in its tooltip as "Charge: n/200".
     */
    public static final class_1792 LUNITE_SHOVEL = registerItem("lunite_shovel",
            new LunarShovelItem(ModToolMaterials.LUNITE, new class_1792.class_1793(), 200));
    public static final class_1792 LUNITE_HOE = registerItem("lunite_hoe",
            new LunarHoeItem(ModToolMaterials.LUNITE, new class_1792.class_1793(), 200));
    /**
     * LunarSwordItem also takes bonusDamage: 2.0f on lunite and 4.0f here, shown truncated to int
     * as "+2" and "+4".
     */
    public static final class_1792 LUNARIUM_SWORD = registerItem("lunarium_sword",
            new LunarSwordItem(ModToolMaterials.LUNARIUM, new class_1792.class_1793(), 400, 4.0f));
    public static final class_1792 LUNARIUM_PICKAXE = registerItem("lunarium_pickaxe",
            new LunarPickaxeItem(ModToolMaterials.LUNARIUM, new class_1792.class_1793(), 400));
    public static final class_1792 LUNARIUM_AXE = registerItem("lunarium_axe",
            new LunarAxeItem(ModToolMaterials.LUNARIUM, new class_1792.class_1793(), 400));
    public static final class_1792 LUNARIUM_SHOVEL = registerItem("lunarium_shovel",
            new LunarShovelItem(ModToolMaterials.LUNARIUM, new class_1792.class_1793(), 400));
    public static final class_1792 LUNARIUM_HOE = registerItem("lunarium_hoe",
            new LunarHoeItem(ModToolMaterials.LUNARIUM, new class_1792.class_1793(), 400));

    /**
     * Every field goes through here and keeps what method_10230 returns. The namespace matches the
     * one ModArmorMaterials uses.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("solarflare-armor", name), item);
    }

    /**
     * Each call registers three more listeners, so a second call would add every entry a second
     * time; call it once. The lambdas read the fields only when invoked.
     */
    public static void registerModItems() {
        SolarflareArmorMod.LOGGER.info("Registering items for solarflare-armor");

        // Group class_7706.field_40202 gets all eight armor pieces plus the swords and axes, solar
        // entries before lunar ones; pickaxes, shovels and hoes are left out.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(SOLARFLARE_HELMET);
            entries.method_45421(SOLARFLARE_CHESTPLATE);
            entries.method_45421(SOLARFLARE_LEGGINGS);
            entries.method_45421(SOLARFLARE_BOOTS);
            entries.method_45421(BLAZING_SWORD);
            // Axes are also listed for class_7706.field_41060 below, so each axe appears in two
            // groups.
            entries.method_45421(BLAZING_AXE);
            entries.method_45421(SUNSTEEL_SWORD);
            entries.method_45421(SUNSTEEL_AXE);
            entries.method_45421(LUNAURA_HELMET);
            entries.method_45421(LUNAURA_CHESTPLATE);
            entries.method_45421(LUNAURA_LEGGINGS);
            entries.method_45421(LUNAURA_BOOTS);
            entries.method_45421(LUNITE_SWORD);
            entries.method_45421(LUNITE_AXE);
            entries.method_45421(LUNARIUM_SWORD);
            entries.method_45421(LUNARIUM_AXE);
        });

        // Every pickaxe, axe, shovel and hoe, tier by tier; swords and armor are not listed here.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(BLAZING_PICKAXE);
            entries.method_45421(BLAZING_AXE);
            entries.method_45421(BLAZING_SHOVEL);
            entries.method_45421(BLAZING_HOE);
            entries.method_45421(SUNSTEEL_PICKAXE);
            entries.method_45421(SUNSTEEL_AXE);
            entries.method_45421(SUNSTEEL_SHOVEL);
            entries.method_45421(SUNSTEEL_HOE);
            entries.method_45421(LUNITE_PICKAXE);
            entries.method_45421(LUNITE_AXE);
            entries.method_45421(LUNITE_SHOVEL);
            entries.method_45421(LUNITE_HOE);
            entries.method_45421(LUNARIUM_PICKAXE);
            entries.method_45421(LUNARIUM_AXE);
            entries.method_45421(LUNARIUM_SHOVEL);
            entries.method_45421(LUNARIUM_HOE);
        });

        // Every material and smithing template, solar first then lunar; no armor or tools.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(SOLAR_DUST);
            entries.method_45421(RADIANT_THREAD);
            entries.method_45421(MOLTEN_PLATE);
            entries.method_45421(SUNSTEEL_INGOT);
            entries.method_45421(BLAZING_ALLOY);
            entries.method_45421(RADIANT_COAL);
            entries.method_45421(SOLARFLARE_HELMET_TEMPLATE);
            entries.method_45421(SOLARFLARE_CHESTPLATE_TEMPLATE);
            entries.method_45421(SOLARFLARE_LEGGINGS_TEMPLATE);
            entries.method_45421(SOLARFLARE_BOOTS_TEMPLATE);
            entries.method_45421(LUNITE_ORE_ITEM);
            entries.method_45421(LUNITE_INGOT);
            entries.method_45421(ASTRAL_DUST);
            entries.method_45421(ASTRAL_COAL);
            entries.method_45421(ASTRAL_PLATE);
            entries.method_45421(LUNARIUM_INGOT);
            entries.method_45421(LUNAURA_HELMET_TEMPLATE);
            entries.method_45421(LUNAURA_CHESTPLATE_TEMPLATE);
            entries.method_45421(LUNAURA_LEGGINGS_TEMPLATE);
            entries.method_45421(LUNAURA_BOOTS_TEMPLATE);
        });
    }
}
