package ids;

import java.util.UUID;

/**
 * Ids for matches created on this device.
 */
public final class MatchIds {

    private MatchIds() {
    }

    public static String create() {
        return UUID.randomUUID().toString();
    }
}
