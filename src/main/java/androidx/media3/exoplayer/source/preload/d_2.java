/*
 * Runnable that calls PreloadMediaSource.b on the held source when its id is 0, and
 * PreloadMediaSource.c otherwise.
 */
package androidx.media3.exoplayer.source.preload;

public final class d_2 implements Runnable {
   public final int c;
   public final PreloadMediaSource d;

   /**
    * Arguments come as source then id, the reverse of the field order.
    */
   public d_2(PreloadMediaSource source, int id) {
      this.c = id;
      this.d = source;
   }

   @Override
   public final void run() {
      switch(this.c) {
      case 0:
         PreloadMediaSource.b(this.d);
         return;
      default:
         PreloadMediaSource.c(this.d);
      }
   }
}
