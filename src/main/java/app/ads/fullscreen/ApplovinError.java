/*
 * Value type that wraps an AppLovin MaxError together with a message as a HakiError. Both fields
 * are required at construction, and equals, hashCode and toString combine them.
 */
package app.ads.fullscreen;

import com.applovin.mediation.MaxError;

import io.supa.rest.HakiError;

public final class ApplovinError extends HakiError {

  public final MaxError error;

  @Override
  public final String getMessage() {
    return this.message;
  }

  @Override
  public int hashCode() {
    // The hash is the error hash plus 31 times the message hash. Both fields are non-null after
    // the constructor, so neither call can fail.
    return this.error.hashCode() + (this.message.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "ApplovinError(message=" + this.message + ", error=" + this.error + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ApplovinError)) return false;
    ApplovinError error = (ApplovinError) other;
    // The message is compared first and the error second; both must match.
    if (!HakiError.areEqual(this.message, error.message)) {
      return false;
    }
    if (!HakiError.areEqual(this.error, error.error)) {
      return false;
    }
    return true;
  }

  public final String message;

  public ApplovinError(String message, MaxError error) {
    HakiError.checkNotNullParameter(message, "message");
    HakiError.checkNotNullParameter(error, "error");
    this.message = message;
    this.error = error;
  }
}
