package app.event;

/**
 * A coded screen event mapped through AppEventCodeG (2 is THEME_CHANGED).
 */
public class ScreenEvent extends AppEventCodeG {

  public ScreenEvent(int code) {
    super(code);
  }
}
