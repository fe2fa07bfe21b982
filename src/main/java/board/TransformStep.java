package board;

/**
 * One step across the board, given by the transform it applies to a cell.
 */
public class TransformStep {
  public final CellTransform transform;

  public TransformStep(CellTransform transform) {
    this.transform = transform;
  }
}
