// Stand-in for Firebase Dynamic Links' link builder (not served by any registry here): the caller puts
// the link's parameters into linkParameters and the builder's own settings (domainUriPrefix, suffix)
// into builderParameters, which carries linkParameters under "parameters".
package app.services;

import android.os.Bundle;

import app.linkclient.DynamicLinkClient;

public final class DynamicLinkBuilder {
    public final Bundle linkParameters = new Bundle();
    public final Bundle builderParameters = new Bundle();
    public final DynamicLinkClient client;

    public DynamicLinkBuilder(DynamicLinkClient client) {
        this.client = client;
        builderParameters.putBundle("parameters", linkParameters);
    }

    /** A dynamic link needs the deep link it leads to. */
    public void validate() {
        if (linkParameters.get("link") == null) {
            throw new IllegalArgumentException("Link must be set");
        }
    }
}
