/*
 * Value for one tag chip: the tag plus whether it is selected. equals and hashCode use both
 * fields, so selecting or deselecting a chip produces an unequal model, and a state holding it
 * differs from the old state. copy keeps the tag and replaces only the flag.
 */
package search.viewmodel;

import com.wp3.features.tags.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class TagModel {
    public final boolean selected;
    public final Tag tag;

    public TagModel(Tag tag, boolean selected) {
        // The tag must not be null; the check throws before any field is set.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.selected = selected;
    }

    public static TagModel copy(TagModel tagModel, boolean selected) {
        Tag tag = tagModel.tag;
        Intrinsics.checkNotNullParameter(tag, "tag");
        return new TagModel(tag, selected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagModel)) {
            return false;
        }
        TagModel tagModel = (TagModel) obj;
        if (!Intrinsics.areEqual(this.tag, tagModel.tag)) {
            return false;
        }
        if (this.selected != tagModel.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Tag hash times 31 plus the flag's hash, built from the same fields equals compares.
        return Boolean.hashCode(this.selected) + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TagModel(tag=").append(this.tag)
                .append(", isSelected=").append(this.selected).append(')').toString();
    }
}
