package model;

import com.rensalix.serializable.move.PieceMove;

/**
 * Base of a game's move model, parameterised by its move type.
 */
public abstract class BaseMoveModel<MOVE extends PieceMove> {
}
