/*
 * A one-shot coroutine body that opens the given file and passes the stream to the worker's
 * wallpaperManager.setStream, with a null second argument, true and flag 1. It returns the int
 * result boxed as an Integer. create copies the worker and file into a fresh instance bound to the
 * new completion, and invoke runs that copy at once with Unit.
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

public final class SetStreamFallbackTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
   public final FentaNixWorker worker;
   public final File file;

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failed resume result is rethrown before any work, so the file is not opened after a
         // failure.
         ResultKt.throwOnFailure(result);
         // Differs from SetStreamTask only in the final argument, 1 here against 2 there.
         return new Integer(this.worker.wallpaperManager.setStream(new FileInputStream(this.file), null, true, 1));
      } catch (Throwable thrown) {
         // Checked exceptions, such as FileNotFoundException from the stream constructor, pass out
         // unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new SetStreamFallbackTask(this.worker, this.file, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Integer> completion) {
      // Each invoke runs a fresh copy made by create, so repeated launches do not share step
      // state.
      return ((SetStreamFallbackTask)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public SetStreamFallbackTask(FentaNixWorker worker, File file, Continuation completion) {
      // Arity 2 matches the scope and continuation parameters of Function2.
      super(2, completion);
      this.worker = worker;
      this.file = file;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
