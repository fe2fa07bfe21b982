package match;

/**
 * One player of a match: the id the match knows them by and the name shown for them.
 */
public final class Participant {
    public final String id;
    public final String displayName;

    public Participant(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return displayName + " (" + id + ")";
    }
}
