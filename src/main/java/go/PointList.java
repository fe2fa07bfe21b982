package go;

import java.util.ArrayList;

/**
 * A list of points, such as an empty region being collected.
 */
public class PointList extends ArrayList<Point> {
}
