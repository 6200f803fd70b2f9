// Stand-in for Minecraft 1.21.1's MutableText (class_5250): text with formattings; translations come from en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Translations come only from assets/<namespace>/lang/en_us.json, with the second dot-separated
 * part of the key as the namespace, so a key with no dot shows as itself; the game uses its loaded
 * language instead.
 */
public class class_5250 implements class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String content;
    private final boolean translatable;
    private final List<class_124> formattings = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    public List<class_124> getFormattings() {
        return formattings;
    }

    /** A translatable text reads its key from assets/<namespace>/lang/en_us.json, or shows the key. */
    @Override
    public String getString() {
        if (!translatable) {
            return content;
        }
        String[] parts = content.split("\\.");
        JsonObject lang = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1],
                ns -> class_156.readJson("assets/" + ns + "/lang/en_us.json"));
        return lang != null && lang.has(content) ? lang.get(content).getAsString() : content;
    }

    @Override
    public String toString() {
        return getString();
    }
}
