/*
 * Event whose type comes from a fixed table keyed by an integer code. Codes 0 through 11 map to
 * distinct types.
 */
package app.event;

public class AppEventCodeB implements AppEvent {

  public final int code;

  public AppEventCodeB(int code) {
    this.code = code;
  }

  @Override
  public EventType getType() {
    switch (code) {
      case 0:
        return EventType.APP_LINK_HANDLED;
      case 1:
        return EventType.CHALLENGE_OPEN_FROM_APP_LINK;
      case 2:
        return EventType.FULLSCREEN_AD_CLICKED;
      case 3:
        return EventType.GAME_SERVICES_SIGNED_IN;
      case 4:
        return EventType.HOUSE_ADS_DIALOG_SHOWN;
      case 5:
        return EventType.KID_MODE_CHANGED;
      case 6:
        return EventType.NULL_MOVE_MADE;
      case 7:
        return EventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
      case 8:
        return EventType.REMOVE_ADS_OPEN_FROM_APP_LINK;
      case 9:
        return EventType.REWARD_ACTION_EARNED;
      // REWARD_ACTION_YES is also code 8 in AppEventCodeC, so the type alone does not reveal which
      // table produced it.
      case 10:
        return EventType.REWARD_ACTION_YES;
      case 11:
        return EventType.THEME_CHOOSER_SCREEN_SHOWN;
      // Catches 12 and every other value, negatives included, so code 99 or -3 both yield
      // UNDO_CLICK.
      default:
        return EventType.UNDO_CLICK;
    }
  }
}
