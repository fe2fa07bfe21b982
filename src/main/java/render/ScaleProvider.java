package render;

/**
 * How large a piece is drawn, as a share of its cell.
 */
public interface ScaleProvider<T> {
    float scaleOf(T piece);
}
