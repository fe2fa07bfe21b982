package app.event;

import services.Leaderboard;

/**
 * Leaderboard is stored as given, and null is not rejected.
 */
public final class ShowLeaderboardEvent implements AppEvent {

  public final Leaderboard leaderboard;

  public ShowLeaderboardEvent(Leaderboard leaderboard) {
    this.leaderboard = leaderboard;
  }

  @Override
  public EventType getType() {
    return EventType.SHOW_LEADERBOARD;
  }
}
