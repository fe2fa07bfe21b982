/*
 * Event whose type comes from a fixed table keyed by an integer code. Codes 0 through 9 map to
 * distinct types.
 */
package app.event;

public class AppEventCodeC implements AppEvent {

  public final int code;

  public AppEventCodeC(int code) {
    this.code = code;
  }

  @Override
  public EventType getType() {
    switch (code) {
      case 0:
        return EventType.APP_OPENED_FROM_NOTIF;
      case 1:
        return EventType.GAME_LOADED;
      case 2:
        return EventType.GAME_SHARING;
      case 3:
        return EventType.IN_APP_PURCHASE_CANCELLED;
      case 4:
        return EventType.LOAD_GAME_ERROR;
      case 5:
        return EventType.ONLINE_GAME_LOADED;
      case 6:
        return EventType.PLAYER_INDICATOR_CLICKED;
      case 7:
        return EventType.REMOVE_ADS_RESTORED;
      case 8:
        // Same type as code 10 of AppEventCodeB.
        return EventType.REWARD_ACTION_YES;
      case 9:
        return EventType.SHOW_ALL_LEADERBOARDS;
      // Catches 10 and every other value, negatives included, so code 10 or -1 both yield
      // UPGRADE_BUTTON_CLICKED.
      default:
        return EventType.UPGRADE_BUTTON_CLICKED;
    }
  }
}
