/*
 * Maps each piece type to a sprite file name by inserting the current variant between the base
 * name and the extension.
 */
package app.di;

import app.board.model.PieceType;
import app.sprite.BoardTheme;

public final class StoneSpriteResolver implements BoardTheme {
    public String variant = "";

    @Override
    public String spriteName(PieceType type) {
        // A non-Stone type throws ClassCastException and a null type throws NullPointerException.
        // With variant set to "Dark", FIRST yields "GomokuFirstDark.png" and
        // TERRITORY_MARKER_SECOND yields "MarkerSecondDark.png".
        switch ((Stone) type) {
            case FIRST -> {
                return "GomokuFirst" + variant + ".png";
            }
            case SECOND -> {
                return "GomokuSecond" + variant + ".png";
            }
            case TERRITORY_MARKER_FIRST -> {
                return "MarkerFirst" + variant + ".png";
            }
            case TERRITORY_MARKER_SECOND -> {
                return "MarkerSecond" + variant + ".png";
            }
        }

        throw new IllegalArgumentException();
    }

    @Override
    public void setVariant(String variant) {
        this.variant = variant;
    }
}
