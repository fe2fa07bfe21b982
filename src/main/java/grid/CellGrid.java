package grid;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * One int per cell of a dimension, indexed by {@link indexing.CellIndex}.
 */
public class CellGrid {
  public final Dimension dimension;
  public final int[] values;

  public CellGrid(Dimension dimension) {
    this.dimension = dimension;
    this.values = new int[dimension.getSize()];
  }

  public CellGrid(CellGrid other) {
    this.dimension = other.dimension;
    this.values = other.values.clone();
  }

  public void fill(int value) {
    Arrays.fill(values, value);
  }
}
