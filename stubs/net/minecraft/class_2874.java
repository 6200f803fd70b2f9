// Stand-in for Minecraft 1.21.1's DimensionType (class_2874): fixed time, bed works, ultrawarm.
package net.minecraft;

import java.util.OptionalLong;

public record class_2874(OptionalLong fixedTime, boolean comp_648, boolean comp_644) {
    public boolean method_29960() {
        return fixedTime.isPresent();
    }
}
