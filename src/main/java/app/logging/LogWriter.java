package app.logging;

import java.util.IllegalFormatException;

public class LogWriter implements Logger {
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    private void print(String level, String format, Object[] args) {
        String text = format;
        if (args != null && args.length > 0) {
            try {
                text = String.format(format, args);
            } catch (IllegalFormatException e) {
                text = format;
            }
        }
        System.out.println(level + "/" + tag + ": " + text);
    }

    @Override
    public void write(String format, Object... args) {
        print("I", format, args);
    }

    @Override
    public void log(String format, Object... args) {
        print("D", format, args);
    }

    @Override
    public void info(String format, Object... args) {
        print("I", format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        print("D", format, args);
    }

    @Override
    public void warning(String format, Object... args) {
        print("W", format, args);
    }

    @Override
    public void error(String format, Object... args) {
        print("E", format, args);
    }
}
