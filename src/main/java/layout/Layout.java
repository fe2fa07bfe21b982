package layout;

/**
 * Places an actor along one axis, centred in its parent, as a coordinate measured from the
 * parent's anchor point to the actor's own anchor point. A MID parent anchor subtracts half the
 * parent size and a TRAILING one the whole; a MID own anchor adds half the actor size and a
 * TRAILING one the whole. With LEADING on both the result is the plain position in the parent.
 */
public class Layout {
    public final float size;
    public final Anchor anchor;
    public final float parentSize;
    public final Anchor parentAnchor;

    public Layout(float size, Anchor anchor, float parentSize, Anchor parentAnchor) {
        this.size = size;
        this.anchor = anchor;
        this.parentSize = parentSize;
        this.parentAnchor = parentAnchor;
    }

    public float position() {
        float value = parentSize / 2.0F - size / 2.0F;
        if (parentAnchor == Anchor.MID) {
            value -= parentSize / 2.0F;
        } else if (parentAnchor == Anchor.TRAILING) {
            value -= parentSize;
        }
        if (anchor == Anchor.MID) {
            value += size / 2.0F;
        } else if (anchor == Anchor.TRAILING) {
            value += size;
        }
        return value;
    }
}
