/*
 * Thread factory that passes each runnable and its stored name to a creation helper chosen by
 * kind: 0 and 1 go to two Util helpers and 2 goes to ai_2.a. Any other kind builds a plain Thread
 * with that name.
 */
package androidx.media3.common.util;

import com.applovin.exoplayer2.l.ai_2;

import d3.v_2;

import java.util.concurrent.ThreadFactory;

public final class d_2 implements ThreadFactory {
    public final int kind;
    public final String name;

    public d_2(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        String name = this.name;
        switch (kind) {
            case 0:
                return Util.e(runnable, name);
            case 1:
                return Util.d(runnable, name);
            case 2:
                return ai_2.a(runnable, name);
            default:
                {
                    int staticValue = v_2.a;
                    return new Thread(runnable, name);
                }
        }
    }
}
