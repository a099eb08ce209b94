/*
 * Holds one log entry as four public string fields, built empty or from level, tag, message and a
 * numeric time that is kept only as formatted text.
 */
package norvonia.androidremotedebugger.source.models;

import Dd.a_2;

/**
 * Model of Log Format
 */
public class LogModel {
    public String level;
    public String tag;
    public String message;
    public String time;

    public LogModel() {
    }

    public LogModel(String level, String tag, String message, long time) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.time = a_2.a.format(time);
    }
}
