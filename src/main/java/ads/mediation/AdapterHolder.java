/*
 * Holds one shared volatile instance reference and a mutable adapter that callers assign.
 */
package ads.mediation;

import ads.adapter.Adapter;

public final class AdapterHolder {
    public static volatile AdapterHolder INSTANCE;
    public Adapter adapter;
}
