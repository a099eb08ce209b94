/*
 * Supplies whatever DataSourceBitmapLoader.b() returns each time get is called.
 */
package androidx.media3.datasource;

import functions.ObjectSupplier;

public final class c implements ObjectSupplier {
   @Override
   public final Object get() {
      return DataSourceBitmapLoader.b();
   }
}
