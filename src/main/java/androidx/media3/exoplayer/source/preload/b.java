/*
 * Predicate on DefaultPreloadManager.Status values: id 0 tests with SourcePreloadControl.b and any
 * other id with SourcePreloadControl.c; a non-Status argument fails with ClassCastException.
 */
package androidx.media3.exoplayer.source.preload;

import functions.ObjectPredicate;

public final class b implements ObjectPredicate {
   public final int c;

   public b(int id) {
      this.c = id;
   }

   @Override
   public final boolean apply(Object value) {
      int id = this.c;
      DefaultPreloadManager.Status status = (DefaultPreloadManager.Status)value;
      switch(id) {
      case 0:
         return DefaultPreloadManager.SourcePreloadControl.b(status);
      default:
         return DefaultPreloadManager.SourcePreloadControl.c(status);
      }
   }
}
