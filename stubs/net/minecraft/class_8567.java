// Stand-in for Minecraft 1.21.1's LootContextParameterSet (class_8567): the values a loot roll is given.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Building checks no parameters against the type, whereas the game throws when a required one is
 * missing or one is not allowed.
 */
public final class class_8567 {
    private final class_3218 world;
    private final Map<class_169<?>, Object> parameters;
    private final class_176 type;

    private class_8567(class_3218 world, Map<class_169<?>, Object> parameters, class_176 type) {
        this.world = world;
        this.parameters = parameters;
        this.type = type;
    }

    public static class class_8568 {
        private final class_3218 world;
        private final Map<class_169<?>, Object> parameters = new HashMap<>();

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        public <T> class_8568 method_51877(class_169<T> parameter, T value) {
            return value == null ? this : method_51874(parameter, value);
        }

        public class_8567 method_51875(class_176 type) {
            return new class_8567(world, parameters, type);
        }
    }
}
