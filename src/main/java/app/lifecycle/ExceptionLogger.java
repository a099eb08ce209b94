package app.lifecycle;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import app.analytics.Analytics;
import app.context.ContextElements;
import logging.Logger;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   // Kind 0 logs uncaught coroutine failures; other kinds ignore them.
   public final int kind;

   public ExceptionLogger(int kind) {
      // Registered under CoroutineExceptionHandler.Key, so adding it to a context replaces any
      // handler already there.
      super(CoroutineExceptionHandler.Key);
      this.kind = kind;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      switch (this.kind) {
         case 0:
            StringBuilder message = new StringBuilder();
            message.append(ContextElements.find(context));
            message.append(" on ");
            message.append(context);
            message.append(" crashed");
            app.logging.AppLogger.d(Analytics.TAG, message.toString(), exception);
            return;
         default:
            return;
      }
   }
}
