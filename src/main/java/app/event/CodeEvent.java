package app.event;

/**
 * A coded event mapped through AppEventCodeB (3 is GAME_SERVICES_SIGNED_IN).
 */
public class CodeEvent extends AppEventCodeB {

  public CodeEvent(int code) {
    super(code);
  }
}
