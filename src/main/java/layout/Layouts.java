package layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * Tables of square buttons for the top and bottom rows of the screens.
 */
public final class Layouts {

    private Layouts() {
    }

    /**
     * The buttons in order, each a square of side size, as many to a row as the width holds (at
     * least one), the rows stacked.
     */
    public static Table column(float width, float size, List<? extends Actor> buttons) {
        Table table = new Table();
        int perRow = Math.max(1, (int) (width / size));
        int placed = 0;
        for (Actor button : buttons) {
            if (placed > 0 && placed % perRow == 0) {
                table.row();
            }
            table.add(button).prefSize(size);
            placed++;
        }
        return table;
    }

    /**
     * One button, a square of side size, centred across the width.
     */
    public static Table centered(float width, float size, Actor button) {
        Table table = new Table();
        table.add(button).prefSize(size).expandX().center();
        return table;
    }

    /**
     * Two buttons, squares of side size, one at each end of the width.
     */
    public static Table headerTable(float width, float size, Actor left, Actor right) {
        Table table = new Table();
        table.add(left).prefSize(size).expandX().left();
        table.add(right).prefSize(size).expandX().right();
        return table;
    }

    /**
     * How many cells of the given size fit in extent with gap between two neighbours.
     */
    public static Measure measure(float extent, int cell, int gap) {
        return new Measure(Math.max(0, (int) ((extent + gap) / (cell + gap))));
    }

    public static final class Measure {
        public final int count;

        public Measure(int count) {
            this.count = count;
        }
    }
}
