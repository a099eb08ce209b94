/*
 * Fills a custom analytics event by writing the captured number of seconds into the event's
 * parameter bundle under the key "value". It is used as the builder block of an event.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.CustomEventBuilder;

import app.analytics.params.EventParams;

public final class CustomEventValueLambda implements Function1 {
    public final long $valueSecond;

    public CustomEventValueLambda(long j) {
        this.$valueSecond = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CustomEventBuilder customEventBuilder = (CustomEventBuilder) obj;
        // The builder is the receiver of the event block. A null receiver throws a
        // `NullPointerException` before the bundle is touched.
        Intrinsics.checkNotNullParameter(customEventBuilder, "$this$_event");
        // The stored long is the raw count of seconds.
        EventParams eventParams = customEventBuilder.params;
        eventParams.getClass();
        // `putLong` replaces any earlier "value" entry, so the last block applied wins.
        eventParams.bundle.putLong("value", this.$valueSecond);
        return Unit.INSTANCE;
    }
}
