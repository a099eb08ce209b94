/*
 * Value type that wraps an AdMob AdError together with a message as a HakiError. equals, hashCode
 * and toString all use both fields, so two instances are equal exactly when the message and the
 * wrapped error both match through areEqual.
 */
package app.ads.fullscreen;

import com.google.android.gms.ads.AdError;

import io.supa.rest.HakiError;

public final class AdmobError extends HakiError {

  public final AdError error;

  @Override
  public final String getMessage() {
    return this.message;
  }

  @Override
  public int hashCode() {
    // The hash is the error hash plus 31 times the message hash, matching the two fields that
    // equals compares.
    return this.error.hashCode() + (this.message.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "AdmobError(message=" + this.message + ", error=" + this.error + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AdmobError)) return false;
    AdmobError error = (AdmobError) other;
    // The message is compared first and the error second; a mismatch in either returns false.
    if (!HakiError.areEqual(this.message, error.message)) {
      return false;
    }
    if (!HakiError.areEqual(this.error, error.error)) {
      return false;
    }
    return true;
  }

  public final String message;

  /**
   * Only the error is null-checked here; the message is stored as given.
   */
  public AdmobError(String message, AdError error) {
    HakiError.checkNotNullParameter(error, "error");
    this.message = message;
    this.error = error;
  }
}
