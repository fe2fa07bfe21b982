// Stand-in for Firebase Dynamic Links' entry point (not served by any registry here): starts building a
// dynamic link.
package app.links;

import app.linkclient.DynamicLinkClient;
import app.services.DynamicLinkBuilder;

public final class DynamicLinks {
    private static final DynamicLinks instance = new DynamicLinks();

    private final DynamicLinkClient client = new DynamicLinkClient();

    private DynamicLinks() {
    }

    public static DynamicLinks getInstance() {
        return instance;
    }

    public DynamicLinkBuilder createDynamicLink() {
        return new DynamicLinkBuilder(client);
    }
}
