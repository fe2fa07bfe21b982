package scoring;

/**
 * A rank the player reaches by score (its id names it, e.g. in a shared "promoted to" text).
 */
public class ShareAttributes {

    public final String id;

    public ShareAttributes(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
