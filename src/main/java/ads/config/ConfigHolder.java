/*
 * Groups an optional count, an ordered map, a required schema string and an adapter tag into
 * public final fields. Only schema is null-checked, and defaults is always Defaults.EMPTY.
 */
package ads.config;

import ads.query.CountInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.jalvovia.AdapterTag;
import net.jalvovia.AdapterTagValue;
import net.jalvovia.Defaults;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder {
    public final List counts;
    public final Defaults defaults;
    public final Map map;
    public final String schema;
    public final AdapterTag adapterTag;

    public ConfigHolder(CountInfo countInfo, LinkedHashMap linkedHashMap, String schema, AdapterTagValue adapterTagValue) {
        Intrinsics.checkNotNullParameter(schema, "schema");
        this.map = linkedHashMap;
        this.schema = schema;
        this.adapterTag = adapterTagValue;
        Defaults defaults = Defaults.EMPTY;
        this.defaults = defaults;
        // With count info present, counts holds one string, for example a count of 5 gives
        // "count=5"; with null, it takes the shared xe.s_2.c_3 value.
        this.counts = countInfo != null ? CollectionsKt.listOf("count=" + countInfo.count) : xe.s_2.c_3;
    }
}
