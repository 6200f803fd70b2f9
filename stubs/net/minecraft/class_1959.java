// Stand-in for Minecraft 1.21.1's Biome (class_1959): a key and the placed features of each generation step.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class class_1959 {
    private final class_5321<class_1959> key;
    private final Map<class_2893.class_2895, List<class_5321<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);

    public class_1959(class_5321<class_1959> key) {
        this.key = key;
    }

    public List<class_5321<class_6796>> features(class_2893.class_2895 step) {
        return features.computeIfAbsent(step, s -> new ArrayList<>());
    }

    @Override
    public String toString() {
        return key.method_29177().toString();
    }
}
