package sides;

import com.rensalix.serializable.side.GameSide;

/**
 * The names the settings screens show for the two sides in the side selector.
 */
public final class SideNames {
    public final String first;
    public final String second;

    public SideNames(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String nameOf(GameSide side) {
        return side == GameSide.FIRST ? first : second;
    }
}
