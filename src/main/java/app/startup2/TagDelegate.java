/*
 * Property delegate that hands out a Timber tree tagged with a fixed string.
 */
package app.startup2;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class TagDelegate {
   public final String tag;

   public TagDelegate(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.tag = tag;
   }

   public final Timber.Tree getValue(Object thisRef, kotlin.reflect.KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Timber.Forest.tag applies the tag to the next log call only, so the tag is set again on
      // every property read.
      return Timber.Forest.tag(this.tag);
   }
}
