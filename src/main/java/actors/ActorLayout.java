package actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

import geometry.Bounds;

/**
 * Reads and sets the place and size of actors.
 */
public final class ActorLayout {

    private ActorLayout() {
    }

    /**
     * Moves the actor's bottom-left corner to (x, y) in its parent.
     */
    public static void place(Actor actor, float x, float y) {
        actor.setPosition(x, y);
    }

    public static Bounds boundsOf(Actor actor) {
        return new Bounds(actor.getWidth(), actor.getHeight());
    }
}
