package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import xe.n_2;

public final class GaidCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String gaid;
    public final kotlin.jvm.functions.Function0 onMatch;
    /**
     * Set only by create from its first argument; holds the received id list.
     */
    public Object gaidList;

    public GaidCheckCoroutine(String str, kotlin.jvm.functions.Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.gaid = str;
        this.onMatch = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GaidCheckCoroutine coroutine = new GaidCheckCoroutine(this.gaid, this.onMatch, continuation);
        coroutine.gaidList = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GaidCheckCoroutine) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Flags this device when its advertising id is in the received list
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.gaidList;
        Iterable iterable = list;
        // Both sides are lowercased with Locale.ROOT, so matching ignores case and the device
        // locale; "AB-cd" matches "ab-CD". A null list, entry or gaid throws.
        ArrayList arrayList = new ArrayList(n_2.w0(iterable, 10));
        for (Object next : iterable) {
            String lowerCase = ((String) next).toLowerCase(Locale.ROOT);
            dc.b.p(lowerCase, "toLowerCase(...)");
            arrayList.add(lowerCase);
        }
        Locale locale = Locale.ROOT;
        String str = this.gaid;
        String lowerCase2 = str.toLowerCase(locale);
        dc.b.p(lowerCase2, "toLowerCase(...)");
        boolean matched = arrayList.contains(lowerCase2);
        GaidWhitelist whitelist = GaidWhitelist.INSTANCE;
        whitelist.getClass();
        // Logs the raw advertising id and the whole list.
        GaidWhitelist.logger.getValue(whitelist, GaidWhitelist.PROPERTIES[0]).i("GAID: " + str + " -> " + matched + " in " + list);
        if (matched) {
            // gaidMatched is set on every match, but whitelisted is written only when not already
            // set.
            GaidWhitelist.gaidMatched.set(true);
            if (!whitelist.isWhitelisted()) {
                GaidWhitelist.whitelisted.setValue(whitelist, Boolean.TRUE, GaidWhitelist.PROPERTIES[1]);
            }
            // Runs on each match, even if the device was already whitelisted.
            this.onMatch.invoke();
        }
        return Unit.INSTANCE;
    }
}
