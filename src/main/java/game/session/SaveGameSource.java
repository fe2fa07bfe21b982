/*
 * Holds two providers, one for the running game's name and one for its bytes. Neither is called
 * here, so the holder of this object chooses when both values are read for saving.
 */
package game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import javax.inject.Provider;

/**
 * The name and the bytes of the running game, for saving it.
 */
public final class SaveGameSource<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final Provider<String> nameProvider;
    public final Provider<byte[]> dataProvider;

    public SaveGameSource(Provider<String> nameProvider, Provider<byte[]> dataProvider) {
        this.nameProvider = nameProvider;
        this.dataProvider = dataProvider;
    }
}
