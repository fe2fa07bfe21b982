package app.share;

import scoring.ShareAttributes;

/**
 * Shares the game: score is the bonus just won (0 for none), scoreAttrs the rank just reached
 * (null for none); onComplete runs once the user has shared.
 */
public interface SettingsReader {
    void share(long score, ShareAttributes scoreAttrs, ShareAttributes appAttrs, Runnable onComplete);
}
