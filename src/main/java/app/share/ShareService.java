package app.share;

/**
 * The sharing service as the board stage holds it.
 */
public interface ShareService extends SettingsReader {
}
