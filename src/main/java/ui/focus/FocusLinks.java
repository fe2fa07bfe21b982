package ui.focus;

import java.util.ArrayList;
import java.util.List;

/**
 * Focus links of one actor: the actors that a move in each direction prefers, and whether the
 * actor takes focus first when its screen is shown.
 */
public class FocusLinks {
    public final List<Focusable> northNeighbors = new ArrayList<>();
    public final List<Focusable> eastNeighbors = new ArrayList<>();
    public final List<Focusable> southNeighbors = new ArrayList<>();
    public final List<Focusable> westNeighbors = new ArrayList<>();
    public boolean defaultFocus;
}
