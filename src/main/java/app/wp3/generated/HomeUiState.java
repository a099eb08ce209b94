/*
 * Value holder for the home screen: the carousel position plus the category, wallpaper and hashtag
 * lists. equals, hashCode and toString each cover all four fields, so two states with the same
 * index and equal lists compare equal and hash alike.
 */
package app.wp3.generated;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final int currentCarouselIndex;
    public final List category;
    public final List hashtag;
    public final List wallpapers;

    /**
     * Each list must be non-null or construction fails at once; the lists are stored as given, so
     * later changes made through the caller's references show through this state.
     */
    public HomeUiState(int currentCarouselIndex, List category, List wallpapers, List hashtag) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(wallpapers, "wallpapers");
        Intrinsics.checkNotNullParameter(hashtag, "hashtag");
        this.currentCarouselIndex = currentCarouselIndex;
        this.category = category;
        this.wallpapers = wallpapers;
        this.hashtag = hashtag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        if (this.currentCarouselIndex != homeUiState.currentCarouselIndex) {
            return false;
        }
        // Lists compare by content through Intrinsics.areEqual, so two states built from separate but
        // equal lists are equal.
        if (!Intrinsics.areEqual(this.category, homeUiState.category) || !Intrinsics.areEqual(this.wallpapers, homeUiState.wallpapers)) {
            return false;
        }
        if (Intrinsics.areEqual(this.hashtag, homeUiState.hashtag)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash over index, category, wallpapers and hashtag in that order with multiplier 31; for
        // index 1 and all three list hashes 0 it gives 31, then 961, then 29791, and int overflow
        // simply wraps.
        int hashCode = Integer.hashCode(this.currentCarouselIndex) * 31;
        int categoryHash = (hashCode + this.category.hashCode()) * 31;
        int wallpapersHash = (categoryHash + this.wallpapers.hashCode()) * 31;
        return this.hashtag.hashCode() + wallpapersHash;
    }

    @Override
    public final String toString() {
        // The text starts with UiState rather than HomeUiState, so that is the name logs show.
        StringBuilder sb = new StringBuilder("UiState(currentCarouselIndex=");
        sb.append(this.currentCarouselIndex);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", wallpapers=");
        sb.append(this.wallpapers);
        sb.append(", hashtag=");
        sb.append(this.hashtag);
        sb.append(')');
        return sb.toString();
    }
}
