/*
 * Event pairing the settings of a finished two-player game with its SavedGame outcome.
 */
package app.event;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import outcome.SavedGame;

public class TwoPlayerGameEndedEvent implements AppEvent {

  public final TwoPlayerBoardGameSettings settings;
  public final SavedGame outcome;

  // The third argument is accepted but not kept.
  public TwoPlayerGameEndedEvent(
      TwoPlayerBoardGameSettings settings, SavedGame outcome, Integer value) {
    // Both references are stored as given, and listeners read them directly as public final
    // fields.
    this.settings = settings;
    this.outcome = outcome;
  }

  @Override
  public EventType getType() {
    return EventType.TWO_PLAYER_GAME_ENDED;
  }
}
