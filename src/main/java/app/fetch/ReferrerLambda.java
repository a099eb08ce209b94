/*
 * Fills a custom analytics event from one stored value, and the kind fixed at construction decides
 * how that value is read.
 */
package app.fetch;

import com.android.installreferrer.api.ReferrerDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.CustomEventBuilder;

/** The values of the hk_install_referrer event: kind 1 the referrer's details, kind 2 why it failed. */
public final class ReferrerLambda implements Function1<CustomEventBuilder, Unit> {
    public final Object value;
    public final int kind;

    public ReferrerLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke(CustomEventBuilder builder) {
        // Kind 1 casts value to ReferrerDetails, so passing anything else with kind 1 throws
        // ClassCastException; every other kind takes the error branch.
        if (kind == 1) {
            ReferrerDetails details = (ReferrerDetails) value;
            builder.put("install_referrer", details.getInstallReferrer());
            // The timestamps are in seconds and are written as decimal strings.
            builder.put("referrer_click_time", String.valueOf(details.getReferrerClickTimestampSeconds()));
            builder.put("install_begin_time", String.valueOf(details.getInstallBeginTimestampSeconds()));
        } else {
            // String.valueOf turns a null value into the text "null" instead of throwing.
            builder.put("error", String.valueOf(value));
        }
        // Java code must return the Unit instance to satisfy Function1's Unit result type.
        return Unit.INSTANCE;
    }
}
