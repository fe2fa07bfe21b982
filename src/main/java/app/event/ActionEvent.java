package app.event;

/**
 * A coded event mapped through AppEventCodeD (1 GAME_LOADED_FAILURE, 4 MENU_SCREEN_SHOWN, 5 ONLINE_GAME_LOADED_FAILURE).
 */
public class ActionEvent extends AppEventCodeD {

  public ActionEvent(int code) {
    super(code);
  }
}
