package game.session;

import java.util.List;

/**
 * Turns the moves stored with a game, and the extra information kept beside them, into the moves
 * to play.
 */
public interface MoveDecoder<MOVE> {
    List<MOVE> decode(List<MOVE> moves, String extraMovesInfo);
}
