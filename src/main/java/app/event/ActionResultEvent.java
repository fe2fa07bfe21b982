package app.event;

/**
 * A coded event mapped through AppEventCodeG (5 ONLINE_GAME_TURN_RECEIVED, 9 SURRENDER_FAILED).
 */
public class ActionResultEvent extends AppEventCodeG {

  public ActionResultEvent(int code) {
    super(code);
  }
}
