package moves;

/**
 * Takes the moves made at the board.
 */
public interface AnimationSet<M> {
    /**
     * @param state the game the move was made in
     * @param turn  the side it was made for
     */
    void onMove(Object state, Object turn, M move);
}
