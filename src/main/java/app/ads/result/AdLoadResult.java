package app.ads.result;

/** A full-screen ad's show result (FailedAd2 for a failed show). */
public abstract class AdLoadResult {
}
