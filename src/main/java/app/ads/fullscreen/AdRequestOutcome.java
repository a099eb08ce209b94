/*
 * Abstract contract for one outcome, exposing the listener involved, an untyped result object and
 * the network info.
 */
package app.ads.fullscreen;

public abstract class AdRequestOutcome {

  public abstract AdListener2 getListener();

  public abstract Object getResult();

  public abstract NetworkInfo getNetworkInfo();
}
