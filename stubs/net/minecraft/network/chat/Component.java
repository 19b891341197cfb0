// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import com.google.gson.*;

public final class Component {
    private String text;
    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    /**
     * Formats at once from en_us; Minecraft's resolves through the loaded language.
     */
    public static Component translatable(String key, Object... args) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        JsonElement format = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(key);
        return new Component(format == null ? key : String.format(format.getAsString(), args));
    }
    public String getString() { return text; }
}
