// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): inventory, hunger and the open screen handler.
package net.minecraft;

import java.util.OptionalInt;

/**
 * Holds one inventory and one hunger manager per player; hand, armor and offhand reads all come
 * from that inventory.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hungerManager = new class_1702();
    public class_1703 field_7512;

    protected class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return inventory.field_7548;
    }

    @Override
    public class_1799 method_6079() {
        return inventory.field_7544.get(0);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : method_6079();
    }

    public void method_7277(class_1297 target) {
        method_37908().method_8406(class_2398.field_11205, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 0.0, 0.0, 0.0);
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
