package app.di;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import model.BaseMoveModel;

/**
 * Move model over RenlenorPieceMove, with the rest inherited from BaseMoveModel.
 */
public class RenlenorBoardModel extends BaseMoveModel<RenlenorPieceMove> {
  
  public RenlenorBoardModel(Dimension dimension) {
    
  }
}
