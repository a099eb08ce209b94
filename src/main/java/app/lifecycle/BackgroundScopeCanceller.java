package app.lifecycle;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import timber.log.Timber;
import kotlinx.coroutines.JobImpl;

public final class BackgroundScopeCanceller implements android.view.View.OnAttachStateChangeListener {
   public final CompletableJob scope;

   public BackgroundScopeCanceller(JobImpl scope) {
      this.scope = scope;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Cancellation is final: a cancelled job cannot restart, so reattaching the view does not
      // revive this scope.
      this.scope.cancel(null);
      Timber.Forest.v("backgroundScope của " + this + "@backgroundScope đã bị hủy");
      // The listener removes itself so the view no longer keeps the cancelled job reachable.
      v.removeOnAttachStateChangeListener(this);
   }
}
