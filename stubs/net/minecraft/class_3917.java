// Stand-in for Minecraft 1.21.1's ScreenHandlerType (class_3917): a type for registering screen handlers.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
