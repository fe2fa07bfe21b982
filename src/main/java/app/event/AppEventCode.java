/*
 * Event whose type comes from a fixed table keyed by an integer code. Codes 0 through 8 each map
 * to a distinct type.
 */
package app.event;

public class AppEventCode implements AppEvent {

  /**
   * Kept as given; no range check happens at construction.
   */
  public final int code;

  public AppEventCode(int code) {
    this.code = code;
  }

  @Override
  public EventType getType() {
    switch (code) {
      case 0:
        return EventType.AI_ERROR;
      case 1:
        return EventType.GAME_SAVED;
      case 2:
        return EventType.HOUSE_ADS_CLICKED;
      case 3:
        return EventType.INVALID_MOVE;
      case 4:
        return EventType.NO_MOVEMENT_BASED_MOVE_MADE;
      case 5:
        return EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
      case 6:
        return EventType.REMATCH_CLICK;
      case 7:
        return EventType.REWARD_ACTION_BUY_PREMIUM;
      case 8:
        return EventType.REWARD_ACTION_WATCH_AD_SEEN;
      // Catches 9 and every other value, negatives included, so code 42 or -1 both yield
      // SURRENDER_SUCCEEDED.
      default:
        return EventType.SURRENDER_SUCCEEDED;
    }
  }
}
