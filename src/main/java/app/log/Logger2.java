/*
 * Logs through a Logger built from the companion's shared config and tagged with the given
 * category string. The Logger is created once in the constructor. On each call, log maps the app's
 * LogLevel to a Severity, drops messages below the config's minimum severity, and hands the rest
 * to every configured LogWriter with the logger's tag.
 */
package app.log;

import io.supa.rest.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import logging.BaseLogger;
import logging.LogConfig;
import logging.LogWriter;
import logging.Logger;
import logging.Severity;

public final class Logger2 {

    public final Logger logger;
    public final LogLevel category;

    public Logger2(LogLevel category, String appCategory) {
        BaseLogger companion = Logger.Companion;
        this.logger = new Logger(companion.config, appCategory);
        this.category = category;
    }

    public final void log(LogLevel level, Exception exception, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger logger = this.logger;
        Severity fLevel;
        // The mapping depends on the LogLevel declaration order (0 Debug, 1 Info, 2 Warn, 3 Error,
        // 4 Assert). Reordering those constants changes it, and any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (level.ordinal()) {
            case 0:
                fLevel = Severity.Debug;
                break;
            case 1:
                fLevel = Severity.Info;
                break;
            case 2:
                fLevel = Severity.Warn;
                break;
            case 3:
                fLevel = Severity.Error;
                break;
            case 4:
                fLevel = Severity.Assert;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        LogConfig config = (LogConfig) logger.config;
        String tag = logger.getTag();
        // A positive compareTo means the minimum ranks above this message's severity. In that case
        // nothing is written and no writer is touched.
        if (config.minSeverity.compareTo(fLevel) > 0) {
            return;
        }

        Intrinsics.checkNotNullParameter(tag, "tag");
        // Every writer receives the same severity, message, tag and exception, in list order.
        for (LogWriter handler : (List<LogWriter>) config.logWriters) {
            handler.getClass();
            handler.log(fLevel, message, tag, exception);
        }
    }
}
