/*
 * Maps an index to one of the owning UiBuilder's button styles, read from the builder each time
 * get() runs. Index 0 gives the tertiary style, and any other index gives the disabled style.
 */
package app.rating;

import javax.inject.Provider;

public final class ButtonStyleProvider implements Provider {
    // Selects which value get() returns
    public final int index;

    public final UiBuilder owner;

    public ButtonStyleProvider(final UiBuilder owner, final int index) {
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final Object get() {
        switch (this.index) {
            default:
                return this.owner.disabledButtonStyle;

            case 0:
                return this.owner.tertiaryButtonStyle;
        }
    }
}
