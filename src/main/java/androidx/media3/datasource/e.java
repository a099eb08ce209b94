/*
 * Predicate that sends each test to one of three static checks picked by the id given at
 * construction: id 0 tests a map entry, id 1 tests a string through the header map, any other id
 * uses HttpDataSource.a.
 */
package androidx.media3.datasource;

import java.util.Map;

import functions.ObjectPredicate;

public final class e implements ObjectPredicate {
   public final int c;

   public e(int id) {
      this.c = id;
   }

   @Override
   public final boolean apply(Object value) {
      switch(this.c) {
      case 0:
         return DefaultHttpDataSource.NullFilteringHeadersMap.a((Map.Entry)value);
      case 1:
         return DefaultHttpDataSource.NullFilteringHeadersMap.b((String)value);
      default:
         return HttpDataSource.a((String)value);
      }
   }
}
