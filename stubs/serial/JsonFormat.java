// Adapter: the renamed kotlinx.serialization.json.Json (a configured JSON format).
package serial;

import kotlinx.serialization.json.Json;

public final class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }
}
