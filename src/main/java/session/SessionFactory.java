package session;

import ai.SessionListener;

import com.rensalix.serializable.side.GameSide;

/**
 * Makes the session of a game the player plays on yourSide against the opponent named oppoName.
 */
public interface SessionFactory {
    GameSession create(GameSide yourSide, String oppoName, SessionListener listener);
}
