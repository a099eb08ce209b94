// Adapter: the renamed kotlinx.serialization.json.JsonBuilder's flags as the compiled code writes
// them (fields); applyTo copies them onto the real builder.
package serial;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigBuilder {
    public boolean ignoreUnknownKeys;
    public boolean encodeDefaults;

    public void applyTo(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(ignoreUnknownKeys);
        builder.setEncodeDefaults(encodeDefaults);
    }
}
