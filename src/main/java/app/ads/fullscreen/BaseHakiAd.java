/*
 * Base HakiAd that stores a required unit id and returns it from getUnitId, leaving network, type,
 * show and load to subclasses.
 */
package app.ads.fullscreen;

import io.supa.rest.HakiError;

public abstract class BaseHakiAd implements HakiAd {

  @Override
  public final String getUnitId() {
    return this.unitId;
  }

  public final String unitId;

  public BaseHakiAd(String unitId) {
    HakiError.checkNotNullParameter(unitId, "unitId");
    this.unitId = unitId;
  }
}
