package app.event;

/**
 * Event that names a leaderboard by raw string id, where ShowLeaderboardEvent names one by
 * Category.
 */
public final class ShowLeaderboardByIdEvent implements AppEvent {

  public final String leaderboardId;

  public ShowLeaderboardByIdEvent(String leaderboardId) {
    this.leaderboardId = leaderboardId;
  }

  @Override
  public EventType getType() {
    return EventType.SHOW_LEADERBOARD_BY_ID;
  }
}
