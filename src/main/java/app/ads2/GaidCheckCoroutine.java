/*
 * Coroutine step that checks one advertising id against a list of ids received as the coroutine's
 * input, ignoring letter case. On a match it records the match, marks the device whitelisted if it
 * is not already, and calls the onMatch callback. The outcome is logged either way.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import we.y_2;

import xe.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class GaidCheckCoroutine extends cf.i_2 implements if_.c {

    public final String gaid;
    public final if_.a_2 onMatch;
    /**
     * Holds the list passed to create, which invokeSuspend reads, so the instance that runs must
     * be one made by create.
     */
    public Object gaidList;

    public GaidCheckCoroutine(String str, if_.a_2 function0, af.e continuation) {
        super(2, continuation);
        this.gaid = str;
        this.onMatch = function0;
    }

    @Override
    public final af.e create(Object obj, af.e continuation) {
        GaidCheckCoroutine coroutine = new GaidCheckCoroutine(this.gaid, this.onMatch, continuation);
        coroutine.gaidList = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GaidCheckCoroutine) create((List) obj, (af.e) obj2)).invokeSuspend(y_2.a);
    }

    // Flags this device when its advertising id is in the received list
    @Override
    public final Object invokeSuspend(Object obj) {
        bf.a_2 suspended = bf.a_2.COROUTINE_SUSPENDED;
        kc.y_2.U(obj);
        List list = (List) this.gaidList;
        Iterable iterable = list;
        // Lowercases each entry with Locale.ROOT so the comparison does not depend on the device
        // locale, for example "AB-1" in the list matches a gaid of "ab-1". Every entry must be a
        // non-null String or this loop throws.
        ArrayList arrayList = new ArrayList(n_2.w0(iterable, 10));
        for (Object next : iterable) {
            String lowerCase = ((String) next).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList.add(lowerCase);
        }
        Locale locale = Locale.ROOT;
        String str = this.gaid;
        String lowerCase2 = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        boolean matched = arrayList.contains(lowerCase2);
        GaidWhitelist whitelist = GaidWhitelist.INSTANCE;
        whitelist.getClass();
        GaidWhitelist.logger.getValue(whitelist, GaidWhitelist.PROPERTIES[0]).i("GAID: " + str + " -> " + matched + " in " + list);
        if (matched) {
            GaidWhitelist.gaidMatched.set(true);
            // The whitelisted flag is written only when it is still false.
            if (!whitelist.isWhitelisted()) {
                GaidWhitelist.whitelisted.setValue(whitelist, Boolean.TRUE, GaidWhitelist.PROPERTIES[1]);
            }
            this.onMatch.invoke();
        }
        return y_2.a;
    }
}
