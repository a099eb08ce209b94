package app.lifecycle;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobImpl;
import timber.log.Timber;

public final class ViewScopeCanceller implements android.view.View.OnAttachStateChangeListener {
   public final CompletableJob scope;
   public final View view;

   public ViewScopeCanceller(JobImpl scope, TextView view) {
      this.scope = scope;
      this.view = view;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Only the per-view job is cancelled; its parent lifecycle job keeps running. Reattaching
      // does not restart the cancelled job.
      this.scope.cancel(null);
      Timber.Forest.v("viewScope " + this.view + " killed");
      // Self-removal runs once per detach, so the view drops its reference to the job.
      v.removeOnAttachStateChangeListener(this);
   }
}
