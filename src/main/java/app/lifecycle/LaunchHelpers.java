package app.lifecycle;

import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScope;

import dev.norletor.haki.ads.inline.InlineAdView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

public abstract class LaunchHelpers {
   /**
    * Every launch through here adds an ExceptionLogger of kind 0 to the scope's context, which
    * replaces any handler the scope already carried.
    */
   public static final Job launchWithContext(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(start, "start");
      ExceptionLogger exceptionLogger = new ExceptionLogger(0);
      return BuildersKt.launch(new ContextScope(scope.getCoroutineContext().plus(exceptionLogger)), context, start, block);
   }

   public static Job launchDefault(CoroutineScope scope, Function2 block) {
      return launchWithContext(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
   }

   /** launchWithContext under the name the ad layer calls it. */
   public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
      return launchWithContext(scope, context, start, block);
   }

   /** createViewScope under the name the ad layer calls it. */
   public static ContextScope viewScope(InlineAdView view, LifecycleCoroutineScope lifecycle) {
      return createViewScope(view, lifecycle);
   }

   // Builds a scope whose job is cancelled when the view is detached.
   public static ContextScope createViewScope(InlineAdView view, LifecycleCoroutineScope lifecycle) {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      CoroutineContext coroutineContext;
      Job parentJob;
      if (lifecycle != null && (coroutineContext = lifecycle.getCoroutineContext()) != null) {
         parentJob = coroutineContext.get(Job.Key);
      } else {
         parentJob = null;
      }

      JobImpl scopeJob;
      if (parentJob != null) {
         scopeJob = new JobImpl(parentJob);
      } else {
         scopeJob = new JobImpl(null);
      }

      // scopeJob is added after the dispatcher, so detaching the view cancels only scopeJob.
      CoroutineScope contextScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(scopeJob));
      ExceptionLogger exceptionLogger = new ExceptionLogger(0);
      ContextScope contextScope2 = new ContextScope(contextScope.getCoroutineContext().plus(exceptionLogger));
      BackgroundScopeCanceller backgroundScopeCanceller = new BackgroundScopeCanceller(scopeJob);
      view.addOnAttachStateChangeListener(backgroundScopeCanceller);
      return contextScope2;
   }

   // Runs the block directly on the main thread, otherwise switches to the main dispatcher.
   public static final Object runOnMainOrDispatch(CoroutineScope coroutineScope, Function2 block, Continuation continuation) {
      // myLooper() is null on threads without a looper, which is unequal to the main looper, so
      // those threads dispatch.
      boolean onMainThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
      Unit unit = Unit.INSTANCE;
      if (onMainThread) {
         Object result = block.invoke(coroutineScope, continuation);
         // COROUTINE_SUSPENDED must be passed through so the caller suspends. Any other result is
         // dropped and Unit is returned.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return unit;
      }

      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      Object result = BuildersKt.withContext(mainDispatcher, new MainThreadBlock(block, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return unit;
   }
}
