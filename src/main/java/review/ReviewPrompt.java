package review;

/**
 * Asks the player for a review: the rating prompt (BoardStage.showLoyalty).
 */
public interface ReviewPrompt {
    void show();
}
