/*
 * Extends Timber's DebugTree so that each log call also builds a tagged line with an optional
 * throwable suffix. That line, together with elapsed milliseconds, goes into a task queued on a
 * controller object. Logcat output is then written under a tag prefixed with "haki-".
 */
package app.startup2;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ReportingDebugTree extends Timber.DebugTree {
   @Override
   public final void log(int priority, String tag, String message, Throwable t) {
      Intrinsics.checkNotNullParameter(message, "message");
      String cleanedMessage = wh.k_2.W(message, "dev.norletor.haki.", "");
      r5.d_2 crashlytics = b5.a_2.D();
      // For tag "Net", message "ok" and no throwable, the line is "[Net]: ok " with a trailing
      // space.
      String logLine = new StringBuilder("[").append(tag).append("]: ").append(cleanedMessage).append(' ')
         .append(t != null ? "\t|\t -- throwable -->: " + t : "").toString();
      v5.s_2 core = crashlytics.a;
      // The elapsed time is the current wall-clock time minus the stored field d of core.
      long elapsed = System.currentTimeMillis() - core.d;
      v5.p_2 controller = core.g;
      v5.m_2 logTask = new v5.m_2(controller, elapsed, logLine);
      controller.e_3.z(logTask);
      // Logcat receives tag "haki-Net" and message "[Net] ok" for the same inputs.
      super.log(priority, "haki-" + tag, "[" + tag + "] " + cleanedMessage, t);
   }
}
