/*
 * Runnable that passes the held MediaPeriod to a static PreloadMediaPeriodCallback method chosen
 * by id, with the held callback as first argument: id 0 calls b and any other id calls a.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaPeriod;

public final class e implements Runnable {
   public final int c;
   public final PreloadMediaSource.PreloadMediaPeriodCallback d;
   public final MediaPeriod e;

   /**
    * The id comes last, so callers pass callback, period, then id; swapping the callback and
    * period arguments will not compile.
    */
   public e(PreloadMediaSource.PreloadMediaPeriodCallback callback, MediaPeriod period, int id) {
      this.c = id;
      this.d = callback;
      this.e = period;
   }

   @Override
   public final void run() {
      int id = this.c;
      MediaPeriod period = this.e;
      PreloadMediaSource.PreloadMediaPeriodCallback callback = this.d;
      switch(id) {
      case 0:
         PreloadMediaSource.PreloadMediaPeriodCallback.b(callback, period);
         return;
      default:
         PreloadMediaSource.PreloadMediaPeriodCallback.a(callback, period);
      }
   }
}
