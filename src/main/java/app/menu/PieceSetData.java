/*
 * Pairs a name with the list of piece-set items that PieceSetPanel returns from getPrefsName and
 * loadAll.
 */
package app.menu;

import java.util.List;

public class PieceSetData {

    public final List<PieceSetItem> pieces;
    public final String name;

    public PieceSetData(List<PieceSetItem> pieces, String name) {
        this.pieces = pieces;
        this.name = name;
    }

    public static class PieceSetItem implements Labeled {
        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getValue() {
            return 0;
        }
    }
}
