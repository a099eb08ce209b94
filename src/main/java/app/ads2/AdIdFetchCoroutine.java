/*
 * Reads the device's advertising id inside a coroutine. create copies the context into a fresh
 * instance, invoke builds one and runs it, and invokeSuspend returns the id string, or null when
 * the Play services lookup throws.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import we.y_2;

import app.coroutine.d0_2;

public final class AdIdFetchCoroutine extends cf.i_2 implements if_.c {

    public final Context context;

    public AdIdFetchCoroutine(Context context, af.e continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final af.e create(Object obj, af.e continuation) {
        return new AdIdFetchCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdIdFetchCoroutine) create((d0_2) obj, (af.e) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bf.a_2 suspended = bf.a_2.COROUTINE_SUSPENDED;
        kc.y_2.U(obj);
        try {
            // The Play services call blocks, so this body must not run on the main thread.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception unused) {
            return null;
        }
    }
}
