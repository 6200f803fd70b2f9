// Stand-in for Minecraft 1.21.1's ItemGroup (class_1761): a type for keys, and the entries a group is given.
package net.minecraft;

public final class class_1761 {
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
