package go;

/**
 * A board whose points can be read.
 */
public interface GoBoard {

  StoneColor colorAt(Point point);
}
