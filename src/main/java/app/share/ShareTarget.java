package app.share;

/**
 * Another app offered in the "more apps" lists: name is its package (its store page opens by it),
 * label its name as the list shows it.
 */
public class ShareTarget {
    public final String name;
    public final String label;

    public ShareTarget(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
