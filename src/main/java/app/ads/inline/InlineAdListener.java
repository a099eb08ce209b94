/*
 * AdListener subclass that overrides no callbacks, so it keeps the base behaviour.
 */
package app.ads.inline;

import com.google.android.gms.ads.AdListener;

public final class InlineAdListener extends AdListener {
}
