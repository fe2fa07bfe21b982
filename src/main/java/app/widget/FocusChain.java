package app.widget;

import app.util.FocusTarget;

import java.util.List;

import ui.focus.Focusable;

/**
 * Fills the focus links of buttons laid out together, so the arrow keys move between them in
 * layout order before NavigationScreen falls back to the nearest actor.
 */
public final class FocusChain {

    private FocusChain() {
    }

    /**
     * Links each button to the next: east and west for a row, south and north for a column.
     */
    public static void chain(List<? extends Focusable> buttons, boolean horizontal) {
        for (int i = 1; i < buttons.size(); i++) {
            Focusable previous = buttons.get(i - 1);
            Focusable next = buttons.get(i);
            if (horizontal) {
                previous.getFocusLinks().eastNeighbors.add(next);
                next.getFocusLinks().westNeighbors.add(previous);
            } else {
                previous.getFocusLinks().southNeighbors.add(next);
                next.getFocusLinks().northNeighbors.add(previous);
            }
        }
    }

    /**
     * The row above links south to the target, and the target north to every button of the row.
     */
    public static void link(List<? extends Focusable> above, FocusTarget<? extends Focusable> below) {
        Focusable target = below.target;
        for (Focusable button : above) {
            button.getFocusLinks().southNeighbors.add(target);
            target.getFocusLinks().northNeighbors.add(button);
        }
    }

    /**
     * The target links south to every button of the row below, and each of them north to it.
     */
    public static void link(FocusTarget<? extends Focusable> above, List<? extends Focusable> below) {
        Focusable target = above.target;
        for (Focusable button : below) {
            target.getFocusLinks().southNeighbors.add(button);
            button.getFocusLinks().northNeighbors.add(target);
        }
    }
}
