package app.layout;

/**
 * How pieces sit in their cells: style is the share of the cell a piece covers.
 */
public final class BoardLayout {

    /** The look of the board's pieces: the share of its cell a piece covers. */
    public static final class Config {
        public final float pieceScale;

        public Config(float pieceScale) {
            this.pieceScale = pieceScale;
        }
    }

    public final float style;

    public BoardLayout(float style) {
        this.style = style;
    }
}
