/*
 * Runnable that makes one deferred call chosen by id: id 0 passes the MediaSource to
 * BasePreloadManager.a, and any other id passes the Timeline to PreloadMediaSource.e. Operands are
 * cast only when run executes.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public final class a_2 implements Runnable {
   public final int c;
   public final Object d;
   public final Object e;

   public a_2(int id, Object target, Object argument) {
      this.c = id;
      this.d = target;
      this.e = argument;
   }

   @Override
   public final void run() {
      int id = this.c;
      Object argument = this.e;
      Object target = this.d;
      switch(id) {
      case 0:
         BasePreloadManager.a((BasePreloadManager)target, (MediaSource)argument);
         return;
      default:
         PreloadMediaSource.e((PreloadMediaSource)target, (Timeline)argument);
      }
   }
}
