/*
 * Immutable search criteria: a required query string and tag list, plus an optional category,
 * filter type and collection. It has value equality, field-by-field hashing and a readable
 * toString.
 */
package app.wallpaper;

import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;

import java.util.List;

import filter.FilterType;
import kotlin.jvm.internal.Intrinsics;

public final class SearchModel {
    public final String query;
    public final List tags;
    public final Category category;
    public final FilterType filterType;
    public final Collection collection;

    /**
     * Only query and tag are null-checked, and the error messages and toString use the name tag.
     * Category, filterType and collection may each be null.
     */
    public SearchModel(String query, List tag, Category category, FilterType filterType, Collection collection) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.query = query;
        this.tags = tag;
        this.category = category;
        this.filterType = filterType;
        this.collection = collection;
    }

    /**
     * Each set bit of i keeps the existing field: 1 query, 2 tags, 4 category, 8 filterType, 16
     * collection. For example, i = 28 with a new query and tag list replaces those two and keeps
     * the other three.
     */
    public static SearchModel copy$default(SearchModel searchModel, String str, List list, Category category, FilterType filterType, Collection collection, int i) {
        if ((i & 1) != 0) {
            str = searchModel.query;
        }
        if ((i & 2) != 0) {
            list = searchModel.tags;
        }
        if ((i & 4) != 0) {
            category = searchModel.category;
        }
        if ((i & 8) != 0) {
            filterType = searchModel.filterType;
        }
        if ((i & 16) != 0) {
            collection = searchModel.collection;
        }
        searchModel.getClass();
        Intrinsics.checkNotNullParameter(str, "query");
        Intrinsics.checkNotNullParameter(list, "tag");
        return new SearchModel(str, list, category, filterType, collection);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchModel)) {
            return false;
        }
        SearchModel searchModel = (SearchModel) other;
        String str = searchModel.query;
        String str2 = this.query;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, searchModel.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, searchModel.category)) {
            return false;
        }
        // Filter types are compared by reference, while every other field goes through areEqual.
        if (this.filterType != searchModel.filterType) {
            return false;
        }
        return Intrinsics.areEqual(this.collection, searchModel.collection);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold in field order: query, tags, category, filterType, collection. A null
        // optional field adds 0 before the next multiply.
        int m = (this.query.hashCode() * 31 + this.tags.hashCode()) * 31;
        Category category = this.category;
        int hashCode = (m + (category == null ? 0 : category.hashCode())) * 31;
        FilterType filterType = this.filterType;
        int hashCode2 = (hashCode + (filterType == null ? 0 : filterType.hashCode())) * 31;
        Collection collection = this.collection;
        return hashCode2 + (collection != null ? collection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SearchModel(query=" + this.query + ", tag=" + this.tags + ", category=" + this.category + ", filterType=" + this.filterType + ", collection=" + this.collection + ")";
    }
}
