package app.startup2;

import timber.log.Timber;

/**
 * Returns a Timber tree with the fixed tag on each read.
 */
public final class TagDelegate {
   public final String tag;

   public TagDelegate(String tag) {
      dc.b.q(tag, "tag");
      this.tag = tag;
   }

   public final Timber.Tree getValue(Object thisRef, kotlin.reflect.KProperty property) {
      dc.b.q(thisRef, "thisRef");
      dc.b.q(property, "property");
      return Timber.Forest.tag(this.tag);
   }
}
