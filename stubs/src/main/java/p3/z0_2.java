// Stand-in for Play Core's ReviewManager, under its shrunk name (not served by any registry here):
// d() requests a review flow from the review service client.
package p3;

import b6.f;
import d6.n_2;

public final class z0_2 {
    private final f service;

    public z0_2(f service) {
        this.service = service;
    }

    public n_2<Void> d() {
        return service.requestReviewFlow();
    }
}
