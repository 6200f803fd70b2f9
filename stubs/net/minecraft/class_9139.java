// Stand-in for Minecraft 1.21.1's PacketCodec (class_9139): a type only, as the stand-in sends no packets.
package net.minecraft;

public interface class_9139<B, V> {
}
