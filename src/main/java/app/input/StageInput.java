package app.input;

import app.registry.ListenerRegistry;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Routes the device's input to the board stage: gestures (tap, long press, fling, pinch, pan)
 * through a GestureDetector first, then touches and keys to the stage itself, and the game
 * controllers' buttons.
 */
public final class StageInput {
    private StageInput() {
    }

    /**
     * @param gestureDetectors receives the detector made for the stage; may be null
     */
    public static <S extends Stage & GestureDetector.GestureListener & ControllerListener> InputMultiplexer attach(
            S stage, ListenerRegistry<GestureDetector> gestureDetectors) {
        GestureDetector detector = new GestureDetector(stage);
        if (gestureDetectors != null) {
            gestureDetectors.set(detector);
        }
        InputMultiplexer input = new InputMultiplexer(detector, stage);
        Gdx.input.setInputProcessor(input);
        // The board stage answers the back key itself (it asks "Exit game?" on the board).
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Controllers.addListener(stage);
        return input;
    }
}
