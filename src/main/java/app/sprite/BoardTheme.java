package app.sprite;

import app.board.model.PieceType;

/**
 * The image of each piece type, with a theme variant.
 */
public interface BoardTheme<T extends PieceType> {
    String spriteName(T type);

    void setVariant(String variant);

    /** The image the hover marker shows for the piece. */
    default String styleFor(T type) {
        return spriteName(type);
    }

    /** The image the side panel shows for the piece. */
    default String imageFor(T type) {
        return spriteName(type);
    }
}
