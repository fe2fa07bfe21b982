package bind;

import actor.ActorHandle;

import app.rating.UiBuilder;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Bus handler that registers a UiBuilder widget for focus on its stage (kind 13, the only kind):
 * at once if the widget is on a stage, else when the stage is known.
 */
public final class StageBinding implements Runnable {
    public final UiBuilder builder;
    public final ActorHandle handle;
    public final int kind;

    public StageBinding(UiBuilder builder, ActorHandle handle, int kind) {
        this.builder = builder;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        Actor actor = handle.getActor();
        if (actor != null) {
            builder.addToStage(actor);
        }
    }
}
