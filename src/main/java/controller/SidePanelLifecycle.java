package controller;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.serializable.side.GameSide;

/**
 * Fills the panel beside the board for one side.
 */
public interface SidePanelLifecycle {
    void updatePanels(GameSide side, Group parent);

    int getOrder();

    boolean isVisibleFor(GameSide side);
}
