package app.catalog;

/**
 * The game's sound switch, set from the saved settings (SoundSettings).
 */
public interface GameRules {
    void setMute(boolean mute);
}
