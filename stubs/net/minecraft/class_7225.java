// Stand-in for Minecraft 1.21.1's RegistryWrapper (class_7225): the registry lookup saving passes along.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
