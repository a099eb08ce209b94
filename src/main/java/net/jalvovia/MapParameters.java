package net.jalvovia;

import java.util.Map;

import net.values.MapBase;
import kotlin.jvm.internal.Intrinsics;

public final class MapParameters extends MapBase implements ParametersInterface {
    public MapParameters(Map map) {
        super(map);
        // Java requires the super call first, so the check runs after map is handed to MapBase.
        Intrinsics.checkNotNullParameter(map, "values");
    }

    public final String toString() {
        return "Parameters " + contentString();
    }

    // Same as the single-argument form but without the null check on the values.
    public MapParameters(Map map, int flags) {
        super(map);
    }
}
