// Stand-in for Minecraft 1.21.1's HandledScreen (class_465): a screen over a handler; render draws its background.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    protected final class_2561 title;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
        this.title = title;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
