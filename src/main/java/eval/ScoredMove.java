package eval;

/**
 * A move with the score the search gave it.
 */
public interface ScoredMove {

  int getValue();

  void setValue(int value);
}
