package theme;

/**
 * The board theme in use; bound by type only.
 */
public interface Theme {
}
