package input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Runs an action on each click (a touch released over the actor it was pressed on).
 */
public class ClickBridge extends ClickListener {
    public final Runnable action;

    public ClickBridge(Runnable action) {
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        action.run();
    }
}
