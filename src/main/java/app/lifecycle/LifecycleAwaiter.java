package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class LifecycleAwaiter implements LifecycleEventObserver {
   public final Lifecycle lifecycle;
   public final Lifecycle.State targetState;
   public final CancellableContinuation continuation;

   public LifecycleAwaiter(Lifecycle lifecycle, Lifecycle.State targetState, CancellableContinuation continuation) {
      this.lifecycle = lifecycle;
      this.targetState = targetState;
      this.continuation = continuation;
   }

   // Resumes the waiting coroutine once the lifecycle reaches the target state.
   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(event, "event");
      Lifecycle lifecycle = this.lifecycle;
      // Tests the current state rather than the event, so any event after reaching the target
      // resumes and lower states are ignored. Removing the observer first keeps the continuation
      // from being resumed twice, which throws.
      if (lifecycle.getCurrentState().isAtLeast(this.targetState)) {
         lifecycle.removeObserver(this);
         Unit unit = Unit.INSTANCE;
         this.continuation.resumeWith(unit);
      }

   }
}
