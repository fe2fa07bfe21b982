package app.event;

/**
 * A coded event mapped through AppEventCodeC (1 GAME_LOADED, 5 ONLINE_GAME_LOADED, 9 SHOW_ALL_LEADERBOARDS).
 */
public class ActionDoneEvent extends AppEventCodeC {

  public ActionDoneEvent(int code) {
    super(code);
  }
}
