/*
 * Maps an index to a value taken from the owning UiBuilder on each get() call. Index 0 and any
 * unlisted index give the palette's primary colour, 1 gives the primary button style, and 2 gives
 * the secondary button style.
 */
package app.rating;

import javax.inject.Provider;

public final class ThemeProvider implements Provider {
    // Selects which value get() returns
    public final int index;

    public final UiBuilder owner;

    public ThemeProvider(final UiBuilder owner, final int index) {
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final Object get() {
        switch (this.index) {
            default:
            case 0:
                return this.owner.palette.state
                        .primary().color;

            case 1:
                return this.owner.primaryButtonStyle;

            case 2:
                return this.owner.secondaryButtonStyle;
        }
    }
}
