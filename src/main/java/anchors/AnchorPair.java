package anchors;

import layout.Anchor;

/**
 * A horizontal and a vertical anchor.
 */
public class AnchorPair {
    public final Anchor horizontal;
    public final Anchor vertical;

    public AnchorPair(Anchor horizontal, Anchor vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * The anchors scene2d positions use: the left and bottom edges.
     */
    public static AnchorPair standard() {
        return new AnchorPair(Anchor.LEADING, Anchor.LEADING);
    }

    /**
     * The parent anchors of the portrait side panel: the left and bottom edges too, so an offset from
     * the parent's centre is a position in the parent.
     */
    public static AnchorPair portrait() {
        return new AnchorPair(Anchor.LEADING, Anchor.LEADING);
    }
}
