/*
 * Loads the primary ad configuration once, in a static initializer, by parsing a JSON string. It
 * forces the parsed config to be enabled and of local type, then copies the primary config's
 * mediation network into App.mediation.
 */
package app.ads2;

import dev.norletor.haki.Pid;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.config.SystemConfig;




import app.main2.App;
import prefs.Json;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigHolder {
    public static final SystemConfig config;

    static {
        // The value of Pid's HAKI_PRIMARY_CONFIG property.
        Object configValue = Pid.INSTANCE.getHAKI_PRIMARY_CONFIG();

        String confStr = null;
        if (configValue instanceof String) {
            confStr = (String) configValue;
        }

        // A missing or non-string value throws here, so the first access to ConfigHolder fails
        // with an initialization error.
        if (confStr == null) {
            throw new IllegalStateException("No HAKI_PRIMARY_CONFIG".toString());
        }

        Timber.Forest.tag("HakiConfig").i(confStr);
        config = Json.gson.fromJson(confStr, SystemConfig.class);
        config.assertNonNull();
        config.setEnable(true);
        config.setType(SystemConfig.Type.LOCAL);
        App app = App.INSTANCE;
        Network mediationType = HakiConfigs.INSTANCE.getPrimaryConfig().getMediation();
        app.getClass();
        Intrinsics.checkNotNullParameter(mediationType, "<set-?>");
        App.mediation = mediationType;
        Timber.Forest.i("[put] Haki.MEDIATION: " + App.mediation);
    }
}
