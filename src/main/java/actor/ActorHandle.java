package actor;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.ref.WeakReference;

/**
 * Refers to an actor from a bus subscription without keeping it alive: once the actor is gone,
 * getActor returns null and the subscription does nothing.
 */
public class ActorHandle {
    private final WeakReference<Actor> actor;

    public ActorHandle(Actor actor) {
        this.actor = new WeakReference<>(actor);
    }

    public Actor getActor() {
        return actor.get();
    }

    /**
     * Makes the handles for UiBuilder.
     */
    public static class Factory {
        public ActorHandle bind(Actor actor) {
            return new ActorHandle(actor);
        }
    }
}
