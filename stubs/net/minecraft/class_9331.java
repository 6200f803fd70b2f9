// Stand-in for Minecraft 1.21.1's ComponentType (class_9331): the key of one kind of stack data.
package net.minecraft;

public record class_9331<T>(String name) {
}
