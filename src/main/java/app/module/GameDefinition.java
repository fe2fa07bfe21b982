/*
 * An empty abstract base typed by piece, move and render-state parameters.
 */
package app.module;

import app.board.model.BoardPiece;
import com.rensalix.serializable.move.PieceMove;
import render.RenderState;

public abstract class GameDefinition <TYPE extends BoardPiece,
                        MOVE extends PieceMove, RENDER extends RenderState>
{
}
