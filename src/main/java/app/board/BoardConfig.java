package app.board;

import app.grid.Size;

/**
 * How the board is set in its panel.
 */
public final class BoardConfig {
    private BoardConfig() {
    }

    /** The free squares around the grid, counted over both sides (2 columns = one each side). */
    public static class Margin {
        public final Size size;

        public Margin(Size size) {
            this.size = size;
        }
    }
}
