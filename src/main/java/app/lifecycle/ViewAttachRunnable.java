package app.lifecycle;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.context.ContextElements;
import app.coroutine.DelegateRunnable;
import app.coroutine.PostHandler;
import app.coroutine.Releasable;
import app.coroutine.ScreenHolder;
import app.coroutine.ScreenState;
import app.util.JobHandle;
import app.ui.text.ViewTextBlock;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Runs one of several bundled tasks, and kind also fixes the payload's type: 0 Function0, 1
 * TextView, 2 PostHandler, 3 Releasable, anything else ScreenHolder. A payload of the wrong type
 * fails with ClassCastException at run time.
 */
public final class ViewAttachRunnable implements Runnable {
   // Selects which of the bundled tasks this runnable performs.
   public final int kind;
   public final Object payload;

   public ViewAttachRunnable(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.payload;
      switch (kind) {
         case 0:
            ((Function0)target).invoke();
            return;
         case 1:
            TextView v = (TextView)target;
            Intrinsics.checkNotNull(v);
            Context context = v.getContext();
            LifecycleOwner owner;
            // If the context is not a LifecycleOwner, the view gets no lifecycle parent, so
            // viewJob is a root job and the scope falls back to the main dispatcher.
            if (context instanceof LifecycleOwner) {
               owner = (LifecycleOwner)context;
            } else {
               owner = null;
            }

            LifecycleCoroutineScope lifecycleCoroutineScope;
            if (owner != null) {
               lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(owner);
            } else {
               lifecycleCoroutineScope = null;
            }

            Job parentJob = null;
            if (lifecycleCoroutineScope != null) {
               CoroutineContext coroutineContext = lifecycleCoroutineScope.getCoroutineContext();
               if (coroutineContext != null) {
                  parentJob = ContextElements.find(coroutineContext);
               }
            }

            // This child job is cancelled by the lifecycle through its parent and by detachment
            // through ViewScopeCanceller. Detaching cancels only this job, never the lifecycle
            // scope.
            JobImpl viewJob = new JobImpl(parentJob);
            CoroutineContext coroutineContext2;
            if (lifecycleCoroutineScope == null || (coroutineContext2 = lifecycleCoroutineScope.getCoroutineContext()) == null) {
               coroutineContext2 = Dispatchers.getMain();
            }

            // viewJob is added last, so it replaces any Job already in the lifecycle context and
            // becomes the scope's job.
            CoroutineScope contextScope = CoroutineScopeKt.CoroutineScope(coroutineContext2.plus(viewJob));
            ExceptionLogger exceptionLogger = new ExceptionLogger(0);
            ContextScope contextScope2 = new ContextScope(contextScope.getCoroutineContext().plus(exceptionLogger));
            ViewScopeCanceller viewScopeCanceller = new ViewScopeCanceller(viewJob, v);
            v.addOnAttachStateChangeListener(viewScopeCanceller);
            LaunchHelpers.launchDefault(contextScope2, new ViewTextBlock(v, null));
            return;
         case 2:
            PostHandler handler = (PostHandler)target;
            JobHandle job = handler.job;
            // Only a live job is cancelled, but pending is cleared either way, so nothing queued
            // stays referenced.
            if (job != null && job.isActive()) {
               handler.job.cancel();
            }

            handler.pending = null;
            return;
         case 3:
            ((Releasable)target).release();
            return;
         default:
            ScreenState screenState = ((ScreenHolder)target).state;
            ((PostHandler)screenState.poster).post(new DelegateRunnable(screenState, 14));
            return;
      }

   }
}
