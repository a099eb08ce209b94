/*
 * Immutable value for the search screen: the tag chips and the wallpaper list. equals and hashCode
 * cover both lists, so StateFlow skips states that are equal. copy builds a new state in which
 * each list comes either from the arguments or from the old state, as the mask decides.
 */
package search.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchState {
    /**
     * Holds TagModel elements, which SearchEpoxyBuilder reads when it builds the tag carousel.
     */
    public final List tags;
    public final List wallpapers;

    public SearchState(List tags, List wallpapers) {
        this.tags = tags;
        this.wallpapers = wallpapers;
    }

    // Bit 1 of mask keeps the current tags, bit 2 keeps the current wallpapers
    public static SearchState copy(SearchState searchState, ArrayList tags, List wallpapers, int mask) {
        // Example: mask 2, as in TagSelectionMarker, takes the new tags and keeps the wallpapers;
        // mask 1, as in TagSelectionUpdater, keeps the tags and takes the new wallpapers. A list
        // whose mask bit is clear must not be null, or the checks below throw.
        List newTags = tags;
        if ((mask & 1) != 0) {
            newTags = searchState.tags;
        }
        if ((mask & 2) != 0) {
            wallpapers = searchState.wallpapers;
        }
        searchState.getClass();
        Intrinsics.checkNotNullParameter(newTags, "tags");
        Intrinsics.checkNotNullParameter(wallpapers, "wallpaper");
        return new SearchState(newTags, wallpapers);
    }

    @Override
    public final int hashCode() {
        // Hash is tags times 31 plus wallpapers, built from the same two lists equals compares, so
        // equal states get equal hashes.
        return this.wallpapers.hashCode() + (this.tags.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) obj;
        if (!Intrinsics.areEqual(this.tags, searchState.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpapers, searchState.wallpapers)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SearchState(tags=").append(this.tags)
                .append(", wallpaper=").append(this.wallpapers).append(')').toString();
    }
}
