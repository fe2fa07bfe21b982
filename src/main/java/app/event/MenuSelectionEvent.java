package app.event;

/**
 * Posted when a game is started from the new-game menu; its code maps through AppEventCodeD (6 is QUICK_MATCH_CLICK).
 */
public class MenuSelectionEvent extends AppEventCodeD {

  public MenuSelectionEvent(int code) {
    super(code);
  }
}
