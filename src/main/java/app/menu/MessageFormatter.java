package app.menu;

import java.util.List;

/**
 * The board sets a game offers in its board-set chooser (the counterpart of PieceSetData).
 */
public class MessageFormatter {
    public final List<Labeled> entries;

    public MessageFormatter(List<Labeled> entries) {
        this.entries = entries;
    }
}
