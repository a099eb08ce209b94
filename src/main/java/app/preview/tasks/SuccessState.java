/*
 * A DownloadState reporting a finished request. It keeps the wallpaper, the WallpaperSetRequest
 * that succeeded and whether an interstitial should follow, and compares by all three.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.Wallpaper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends DownloadState {

    @NotNull
    public final WallpaperSetRequest state;
    public final boolean shouldShowInterstitial;
    @NotNull
    public final Wallpaper wallpaper;

    public SuccessState(@NotNull Wallpaper wallpaper, @NotNull WallpaperSetRequest request, boolean shouldShowInter) {
        super();
        // Only the wallpaper is checked for null. The request is stored as given.
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        this.state = request;
        this.shouldShowInterstitial = shouldShowInter;
        this.wallpaper = wallpaper;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessState)) {
            return false;
        } else {
            SuccessState success = (SuccessState) other;
            if (!Intrinsics.areEqual(this.state, success.state)) {
                return false;
            } else if (this.shouldShowInterstitial != success.shouldShowInterstitial) {
                return false;
            } else {
                return Intrinsics.areEqual(this.wallpaper, success.wallpaper);
            }
        }
    }

    public int hashCode() {
        // Example: a request hash of 2, a true flag (Boolean hash 1231) and a wallpaper hash of 5
        // give (2 * 31 + 1231) * 31 + 5 = 40088.
        int stateHash = this.state.hashCode() * 31;
        int combined = (stateHash + Boolean.hashCode(this.shouldShowInterstitial)) * 31;
        return this.wallpaper.hashCode() + combined;
    }

    @NotNull
    public String toString() {
        return "Success(state=" + this.state + ", shouldShowInter=" + this.shouldShowInterstitial + ", wallpaper=" + this.wallpaper + ')';
    }
}
