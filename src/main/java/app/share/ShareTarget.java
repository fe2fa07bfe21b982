package app.share;

/**
 * Another app offered in the "more apps" lists: name identifies it, label is what the list shows.
 */
public class ShareTarget {
    public final String name;
    public final String label;

    public ShareTarget(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
