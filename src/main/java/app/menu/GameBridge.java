package app.menu;

/**
 * BoardPanelFactory holds only a provider for this type, so an instance is obtained from that
 * provider's get().
 */
public interface GameBridge {

    int getPieceCount();

    /**
     * The coin balance (getPieceCount under the profile page's name).
     */
    default int balance() {
        return getPieceCount();
    }

    void reset();

    boolean hasPieceSet(String pieceSet);

    void save();

    void load();

    boolean setPieceSet(String pieceSet, int piecesCount);
}
