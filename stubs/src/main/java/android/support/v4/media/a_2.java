// Stand-in for a shrunk string-building helper that the build tool placed under a support-library
// package name (not served by any registry here; it has nothing to do with media): c starts a
// StringBuilder, b appends two strings and returns the text.
package android.support.v4.media;

public final class a_2 {

    private a_2() {
    }

    public static String b(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
