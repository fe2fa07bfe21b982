package games.callbacks;

/**
 * The callbacks object of GamesService.submitQuestProgress; the games service answers quest
 * progress through it rather than through GamesCallbacks.
 */
public interface SecondaryCallbacks {
}
