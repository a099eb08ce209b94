/*
 * Immutable holder for the session settings plus a cache duration and its update time. All five
 * fields are boxed and may be null. equals, hashCode and toString cover the same five fields, so
 * instances with equal fields behave as the same key in hash maps.
 */
package app.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double samplingRate;
    public final Integer restartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof SessionConfigs)) {
            z = false;
        } else {
            SessionConfigs sessionConfigs = (SessionConfigs) obj;
            // Each comparison is null-safe: two nulls count as equal, and null against a value
            // does not.
            if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled)) {
                z = false;
            } else if (!Intrinsics.areEqual(this.samplingRate, sessionConfigs.samplingRate)) {
                z = false;
            } else if (!Intrinsics.areEqual(this.restartTimeout, sessionConfigs.restartTimeout)) {
                z = false;
            } else if (!Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration)) {
                z = false;
            } else if (!Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        Boolean bool = this.sessionEnabled;
        int i2 = 0;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        // Standard 31-multiplier hash with null counted as 0. With only sessionEnabled=true (hash
        // 1231) and the rest null, 1231 is multiplied by 31 four times and the result is
        // 1136854351.
        int i3 = i * 31;
        Double d = this.samplingRate;
        if (d == null) {
            i = 0;
        } else {
            i = d.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Integer num = this.restartTimeout;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i5 = (i4 + i) * 31;
        Integer num2 = this.cacheDuration;
        if (num2 == null) {
            i = 0;
        } else {
            i = num2.hashCode();
        }
        int i6 = (i5 + i) * 31;
        Long l = this.cacheUpdatedTime;
        if (l != null) {
            i2 = l.hashCode();
        }
        // When every field is null the result is 0.
        return i6 + i2;
    }

    @Override
    public final String toString() {
        // The labels read sessionSamplingRate and sessionRestartTimeout rather than the field
        // names, so logs show those words.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
