package go;

import sets.PointSet;

/**
 * A scored position. Black is the first side; a positive margin favours black.
 */
public class Score {
  /** Black stones captured (and dead black stones). */
  public int blackCaptured;
  public int whiteCaptured;
  public int blackArea;
  public int whiteArea;
  public int blackTerritory;
  public int whiteTerritory;
  public double blackScore;
  public double whiteScore;
  public double areaMargin;
  public double territoryMargin;
  public double margin;
  public PointSet blackTerritoryPoints;
  public PointSet whiteTerritoryPoints;
}
