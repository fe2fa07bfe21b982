/*
 * Event whose type comes from a fixed table keyed by an integer code. Codes 0 through 9 map to
 * distinct types.
 */
package app.event;

public class AppEventCodeD implements AppEvent {

  public final int code;

  public AppEventCodeD(int code) {
    this.code = code;
  }

  @Override
  public EventType getType() {
    switch (code) {
      case 0:
        return EventType.BANNER_AD_CLICKED;
      case 1:
        return EventType.GAME_LOADED_FAILURE;
      case 2:
        return EventType.GAME_SHARING_YES;
      case 3:
        return EventType.IN_APP_PURCHASE_PURCHASED;
      case 4:
        return EventType.MENU_SCREEN_SHOWN;
      case 5:
        return EventType.ONLINE_GAME_LOADED_FAILURE;
      case 6:
        return EventType.QUICK_MATCH_CLICK;
      case 7:
        return EventType.RESTART_IN_LANDSCAPE;
      case 8:
        return EventType.REWARD_ACTION_SHARE;
      case 9:
        return EventType.SPLASH_SCREEN;
      // Catches 10 and every other value, negatives included, so code 10 or -1 both yield
      // TUTORIAL_BEGIN.
      default:
        return EventType.TUTORIAL_BEGIN;
    }
  }
}
