// Stand-in for Minecraft 1.21.1's DrawContext (class_332): records what is drawn; nothing is rendered.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Drawn(texture, x, y, u, v, width, height));
    }
}
