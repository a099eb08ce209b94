package app.ads2;

import dev.norletor.haki.Pid;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.config.SystemConfig;

import java.lang.reflect.AccessibleObject;
import java.util.ArrayList;
import java.util.Iterator;

import of.s_2;
import of.t_2;

import rf.f0_2;
import rf.j0_2;
import rf.z_2;

import app.main2.App;
import prefs.Json;

import timber.log.Timber;

/**
 * Built once when the class is first used; any exception thrown here leaves the class unusable,
 * raising ExceptionInInitializerError at first use.
 */
public abstract class ConfigHolder {
    public static final SystemConfig config;

    static {
        Pid pid = Pid.INSTANCE;
        of.d_2 pidClsRef = o4.c.H(Pid.class);
        Object pidObj = pidClsRef.k();
        // Pid must resolve to an object instance, since its getter is called on it below.
        if (pidObj == null) {
            throw new IllegalStateException("No Pid instance".toString());
        }
        // Properties of Pid without an extension receiver
        Iterable iterable = (Iterable) ((f0_2) ((j0_2) pidClsRef).e_3.getValue()).a();
        ArrayList arrayList = new ArrayList();
        for (Object t : iterable) {
            z_2 it = (z_2) t;
            if (it.h().F() == null && (it instanceof t_2)) {
                arrayList.add(t);
            }
        }

        // Picks the first matching property named HAKI_PRIMARY_CONFIG, leaving item null when none
        // matches.
        Iterator iterator = arrayList.iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!dc.b.g(((t_2) item).getName(), "HAKI_PRIMARY_CONFIG"));

        // Read the property value reflectively, even when it is private
        t_2 primaryConfigProp = (t_2) item;
        Object configValue;
        if (primaryConfigProp != null) {
            if (primaryConfigProp instanceof of.m_2) {
                AccessibleObject javaField = o4.c.B(primaryConfigProp);
                if (javaField != null) {
                    javaField.setAccessible(true);
                }
                AccessibleObject javaGetter = o4.c.C(primaryConfigProp.getGetter());
                if (javaGetter != null) {
                    javaGetter.setAccessible(true);
                }
                AccessibleObject javaSetter = o4.c.C(((of.m_2) primaryConfigProp).getSetter());
                if (javaSetter != null) {
                    javaSetter.setAccessible(true);
                }
            } else {
                AccessibleObject javaField = o4.c.B(primaryConfigProp);
                if (javaField != null) {
                    javaField.setAccessible(true);
                }
                AccessibleObject javaGetter = o4.c.C(primaryConfigProp.getGetter());
                if (javaGetter != null) {
                    javaGetter.setAccessible(true);
                }
            }
            s_2 getter = primaryConfigProp.getGetter();
            if (getter != null) {
                // Called with pidObj as receiver; a property without a getter yields null.
                configValue = ((z_2) getter).call(new Object[]{pidObj});
            } else {
                configValue = null;
            }
        } else {
            configValue = null;
        }

        String confStr = null;
        if (configValue instanceof String) {
            confStr = (String) configValue;
        }

        // A missing property or a value that is not a String both end here.
        if (confStr == null) {
            throw new IllegalStateException("No HAKI_PRIMARY_CONFIG".toString());
        }

        // Logs the full JSON text of the configuration.
        Timber.Forest.tag("HakiConfig").i(confStr);
        config = Json.gson.fromJson(confStr, SystemConfig.class);
        config.assertNonNull();
        // These overwrite whatever enable and type values the JSON held.
        config.setEnable(true);
        config.setType(SystemConfig.Type.LOCAL);
        App app = App.INSTANCE;
        Network mediationType = HakiConfigs.INSTANCE.getPrimaryConfig().getMediation();
        app.getClass();
        dc.b.q(mediationType, "<set-?>");
        App.mediation = mediationType;
        Timber.Forest.i("[put] Haki.MEDIATION: " + App.mediation);
    }
}
