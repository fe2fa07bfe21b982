package app.event;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import match.GameOutcome;

/**
 * Keeps settings and outcome as given. Neither is checked for null.
 */
public class TwoPlayerGameEndedEvent implements AppEvent {

  public final TwoPlayerBoardGameSettings settings;
  public final GameOutcome outcome;

  // The third argument is accepted but not kept.
  public TwoPlayerGameEndedEvent(
      TwoPlayerBoardGameSettings settings, GameOutcome outcome, Integer value) {
    this.settings = settings;
    this.outcome = outcome;
  }

  @Override
  public EventType getType() {
    return EventType.TWO_PLAYER_GAME_ENDED;
  }
}
