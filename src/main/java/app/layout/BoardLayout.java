package app.layout;

/**
 * How pieces sit in their cells: style is the share of the cell a piece covers.
 */
public final class BoardLayout {

    /** The look of the board: the padding around the grid (in cells) and the piece size. */
    public static final class Config {
        public final float padding;
        public final float pieceScale;

        public Config(float padding, float pieceScale) {
            this.padding = padding;
            this.pieceScale = pieceScale;
        }
    }

    public final float style;

    public BoardLayout(float style) {
        this.style = style;
    }
}
