package app.event;

import services.Leaderboard;

/**
 * Leaderboard and score are stored as given. Neither is checked.
 */
public class ScoreSubmittedEvent implements AppEvent {

  public final Leaderboard leaderboard;
  public final long score;

  public ScoreSubmittedEvent(Leaderboard leaderboard, long score) {
    this.leaderboard = leaderboard;
    this.score = score;
  }

  @Override
  public EventType getType() {
    return EventType.SCORE_SUBMITTED;
  }
}
