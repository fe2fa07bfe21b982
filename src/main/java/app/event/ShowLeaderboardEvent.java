package app.event;

import leaderboard.Category;

/**
 * Event of type SHOW_LEADERBOARD that names the board by Category; the by-id variant carries a
 * string instead.
 */
public final class ShowLeaderboardEvent implements AppEvent {

  public final Category leaderboard;

  public ShowLeaderboardEvent(Category leaderboard) {
    this.leaderboard = leaderboard;
  }

  @Override
  public EventType getType() {
    return EventType.SHOW_LEADERBOARD;
  }
}
