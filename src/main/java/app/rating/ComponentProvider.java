/*
 * Maps an index to a value taken from the owning UiBuilder on each get() call. Index 0 and any
 * unlisted index give the primary button style, 1 gives the palette's primary colour, and 2 gives
 * the hint colour scaled by 30.
 */
package app.rating;

import color.Scaling;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    // Selects which value get() returns
    public final int index;

    public final UiBuilder owner;

    public ComponentProvider(final UiBuilder owner, final int index) {
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final Object get() {
        // Because get() returns Object, a caller must know which index it built to cast the
        // result: only index 0 and unlisted indexes yield a style, while 1 and 2 yield palette
        // colours.
        switch (this.index) {
            default:
            case 0:
                return this.owner.primaryButtonStyle;

            case 1:
                return this.owner.palette.state
                        .primary().color;

            case 2:
                return Scaling.scale(this.owner.palette.state
                        .hint().color, 30.0F);
        }
    }
}
