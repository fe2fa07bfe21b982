package app.event;

import leaderboard.Category;

/**
 * Event pairing a leaderboard Category with the long score submitted to it. Both are fixed at
 * construction.
 */
public class ScoreSubmittedEvent implements AppEvent {

  public final Category leaderboard;
  public final long score;

  public ScoreSubmittedEvent(Category leaderboard, long score) {
    this.leaderboard = leaderboard;
    this.score = score;
  }

  @Override
  public EventType getType() {
    return EventType.SCORE_SUBMITTED;
  }
}
