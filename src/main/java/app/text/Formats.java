package app.text;

/**
 * Small text builders for labels, keys and messages.
 */
public final class Formats {

    private Formats() {
    }

    /**
     * The text followed by the number: ("Slot", 3) gives "Slot3".
     */
    public static String format(String text, int number) {
        return text + number;
    }

    public static String concat(String text, int number) {
        return format(text, number);
    }

    /**
     * The hint delay as a menu label: whole seconds with an "s", e.g. 1500 ms gives "1.5s".
     */
    public static String delayText(int delayMs) {
        if (delayMs % 1000 == 0) {
            return (delayMs / 1000) + "s";
        }
        return (delayMs / 1000.0F) + "s";
    }
}
