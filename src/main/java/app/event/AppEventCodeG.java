/*
 * Event whose type comes from a fixed table keyed by an integer code. Codes 0 through 9 map to
 * distinct types.
 */
package app.event;

public class AppEventCodeG implements AppEvent {

  public final int code;

  public AppEventCodeG(int code) {
    this.code = code;
  }

  @Override
  public EventType getType() {
    switch (code) {
      case 0:
        return EventType.BOARD_RESIZED;
      case 1:
        return EventType.GAME_OPEN_FROM_APP_LINK;
      case 2:
        return EventType.THEME_CHANGED;
      case 3:
        return EventType.IN_APP_REVIEW_DIALOG_SHOWN;
      case 4:
        return EventType.NEW_MOVE_NOTIFIED;
      case 5:
        return EventType.ONLINE_GAME_TURN_RECEIVED;
      case 6:
        return EventType.RATE_CLICK;
      case 7:
        return EventType.RESTART_IN_PORTRAIT;
      case 8:
        return EventType.REWARD_ACTION_WATCH_AD;
      case 9:
        return EventType.SURRENDER_FAILED;
      // Catches 10 and every other value, negatives included, so code 10 or -1 both yield
      // UI_CLICK_DISABLED.
      default:
        return EventType.UI_CLICK_DISABLED;
    }
  }
}
