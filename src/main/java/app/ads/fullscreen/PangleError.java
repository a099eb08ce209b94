/*
 * Value type that wraps a Pangle PAGErrorModel together with a required message as a HakiError.
 * Unlike the AdMob and AppLovin variants, the wrapped error may be null, and hashCode treats a
 * null error as 0.
 */
package app.ads.fullscreen;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import io.supa.rest.HakiError;

public final class PangleError extends HakiError {
  public final PAGErrorModel error;

  @Override
  public final String getMessage() {
    return this.message;
  }

  @Override
  public int hashCode() {
    // Computes message hash * 31 + error hash, using 0 for a null error. The order is the reverse
    // of AdmobError, where the error hash comes first.
    int result = this.message.hashCode();
    PAGErrorModel code = this.error;
    return result * 31 + (code == null ? 0 : code.hashCode());
  }

  @Override
  public final String toString() {
    return "PangleError(message=" + this.message + ", error=" + this.error + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PangleError)) return false;
    PangleError pangleError = (PangleError) other;
    if (!HakiError.areEqual(this.message, pangleError.message)) {
      return false;
    }
    if (!HakiError.areEqual(this.error, pangleError.error)) {
      return false;
    }
    return true;
  }

  public final String message;

  /**
   * Only the message is null-checked; error may be null.
   */
  public PangleError(String message, PAGErrorModel error) {
    HakiError.checkNotNullParameter(message, "message");
    this.message = message;
    this.error = error;
  }
}
