package names;

import com.rensalix.serializable.side.GameSide;

/**
 * The names of the two sides and the message that a side won.
 */
public interface SideNames {
    String sideName(GameSide side);

    String winMessage(GameSide winner);
}
