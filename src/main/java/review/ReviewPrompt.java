package review;

/**
 * Asks the player for a review. Held by the game context; nothing calls it yet.
 */
public interface ReviewPrompt {
}
