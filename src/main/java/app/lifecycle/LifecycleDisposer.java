package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleDisposer implements Function1 {
   public final Lifecycle lifecycle;
   public final LifecycleAwaiter observer;

   public LifecycleDisposer(Lifecycle lifecycle, LifecycleAwaiter lifecycleAwaiter) {
      this.lifecycle = lifecycle;
      this.observer = lifecycleAwaiter;
   }

   @Override
   public final Object invoke(Object cause) {
      Throwable it = (Throwable)cause;
      this.lifecycle.removeObserver(this.observer);
      return Unit.INSTANCE;
   }
}
