/*
 * Keeps the given Context; its constructor calls appHolder.b() and then adds the new instance to
 * appHolder.j, so constructing it also registers it.
 */
package app.startup;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import f5.h_2;

import java.util.HashMap;

public final class ContextRegistrar {
    public final Context context;

    public ContextRegistrar(Context context, h_2 appHolder) {
        new HashMap();
        this.context = context;
        appHolder.b();
        Preconditions.checkNotNull(this);
        appHolder.j.add(this);
    }
}
