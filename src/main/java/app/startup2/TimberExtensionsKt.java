/*
 * Holds static Timber helpers called with the message first and the tree second. Each one
 * null-checks its arguments, then logs at one level.
 */
package app.startup2;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimberExtensionsKt {
   public static final void logDebug(String message, Timber.Tree that) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(that, "that");
      that.d(message);
   }

   public static final void logDebugAll(Timber.Tree tree, Object... values) {
      Intrinsics.checkNotNullParameter(tree, "<this>");
      // Joins the values with " \t<>\t " and no truncation, because the limit is -1. For example,
      // ("a", 3) becomes "a \t<>\t 3". The receiver is only null-checked; the text is logged
      // through Timber.Forest.d.
      String joined = kotlin.collections.ArraysKt.joinToString(values, " \t<>\t ", "", "", -1, "...", null);
      Timber.Forest.d(joined);
   }

   public static final void logInfo(String message, Timber.Tree that) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(that, "that");
      that.i(message);
   }

   public static final void logVerbose(String message, Timber.Tree that) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(that, "that");
      that.v(message);
   }
}
