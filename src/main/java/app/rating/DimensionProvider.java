/*
 * Produces the palette's secondary colour scaled by 10 from the owning UiBuilder. Indexes 0 and 1,
 * and any other index, all give this same value, recomputed on each get() call.
 */
package app.rating;

import color.Scaling;

import javax.inject.Provider;

public final class DimensionProvider implements Provider {
    // Selects which value get() returns
    public final int index;

    public final UiBuilder owner;

    public DimensionProvider(final UiBuilder owner, final int index) {
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final Object get() {
        switch (this.index) {
            default:
            case 0:
                return Scaling.scale(this.owner.palette.state
                        .secondary().color, 10.0F);

            case 1:
                return Scaling.scale(this.owner.palette.state
                        .secondary().color, 10.0F);
        }
    }
}
