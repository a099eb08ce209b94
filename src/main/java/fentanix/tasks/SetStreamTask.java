/*
 * A one-shot coroutine body that opens the given file and passes the stream to the worker's
 * wallpaperManager.setStream, with a null second argument, true and flag 2. It returns the int
 * result boxed as an Integer. invoke builds a fresh instance through create and runs it straight
 * away with Unit.
 */
package fentanix.tasks;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.wp3.service.fentanix.FentaNixWorker;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SetStreamTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
   public final FentaNixWorker worker;
   public final File file;

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows a failure carried in the resume value before the file is touched.
         ResultKt.throwOnFailure(result);
         // Same call as SetStreamFallbackTask except for the last argument, 2 instead of 1.
         return new Integer(this.worker.wallpaperManager.setStream(new FileInputStream(this.file), null, true, 2));
      } catch (Throwable thrown) {
         // An IOException from opening or reading the file reaches the caller as thrown, with no
         // wrapping.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new SetStreamTask(this.worker, this.file, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Integer> completion) {
      // create binds a new copy to the given completion, so this instance's own completion is not
      // reused.
      return ((SetStreamTask)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public SetStreamTask(FentaNixWorker worker, File file, Continuation completion) {
      // Arity 2 matches Function2's two parameters, scope and continuation.
      super(2, completion);
      this.worker = worker;
      this.file = file;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
