package app.di;

import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import app.module.GameDefinition;

/**
 * Renlenor game module; the providers in this package take it as their module.
 */
public class GameComponent extends GameDefinition<Stone, RenlenorPieceMove, BoardUpdate>
    implements ResourceSource {
}
