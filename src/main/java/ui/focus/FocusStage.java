/*
 * A scene2d Stage that keeps its own focus among actors registered through addFocusable, driven by
 * D-pad keys, select keys and touches. Arrow keys go to moveFocus. It first lets a
 * DirectionHandler among the focused actor's ancestors consume the direction, and otherwise
 * focuses the nearest qualifying registered actor on that side. Select keys press and release the
 * focused actor, and a touch focuses the hit actor or a registered ancestor of it. Focus changes
 * fire exit and enter events and move keyboard and scroll focus, and keys that are not consumed
 * fall through to the Stage.
 */
package ui.focus;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Stage that moves focus among actors registered through addFocusable, using arrow and select keys or
 * touch. Only registered actors can take focus.
 */
public class FocusStage extends Stage {
    /**
     * This vector is reused for every touch conversion.
     */
    public final Vector2 touchCoords = new Vector2();
    /**
     * When this is null, arrow keys move nothing and select keys reach no actor.
     */
    public Actor focusedActor;
    /**
     * Registration order matters: moveFocus keeps the earliest of equally near candidates, and
     * touchDown leaves focus on the last matching ancestor.
     */
    public Array<Actor> actors = new Array<>();
    public boolean focusEnabled = true;
    /**
     * This is true while a select-key press was consumed. setFocus cancels touch focus if focus
     * leaves during that press.
     */
    public boolean keyboardPressed;
    public boolean sendFocusEvents = true;
    /**
     * Multiplies the offset across the movement axis, so actors in line with the move are
     * preferred.
     */
    public float axisWeight = 3.1F;

    public FocusStage(Viewport viewport) {
        super(viewport);
    }

    public void addFocusable(Actor actor) {
        this.actors.add(actor);
    }

    /**
     * Squared distance with the cross-axis weighted. Moving east, an offset of (10, 10) scores 100
     * + 31² = 1061, which loses to (30, 0) at 900.
     */
    public float weightedDistanceSq(FocusStage.Direction direction, Vector2 linearTranslationVector, Vector2 translationVector) {
        float x = translationVector.x - linearTranslationVector.x;
        float y = translationVector.y - linearTranslationVector.y;
        if (direction != FocusStage.Direction.south && direction != FocusStage.Direction.north) {
            y *= this.axisWeight;
        } else {
            x *= this.axisWeight;
        }

        return x * x + y * y;
    }

    /**
     * Walks up from the focused actor, asking each DirectionHandler to take the direction. The
     * walk stops without handling when it meets a handler that contains the destination, so a
     * container holding both the old and the new focus lets the move happen.
     */
    public boolean dispatchDirection(FocusStage.Direction direction, Actor destinationActor) {
        Actor actor;
        Actor actor2;
        for (actor = this.focusedActor; actor != null; actor = actor.getParent()) {
            if (actor instanceof DirectionHandler) {
                if (destinationActor != null) {
                    for (actor2 = destinationActor; actor2 != null; actor2 = actor2.getParent()) {
                        if (actor2 == actor) {
                            break;
                        }
                    }

                    if (actor2 == actor) {
                        break;
                    }
                }

                if (((DirectionHandler)actor).handleDirection(direction)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Fires only on a registered, focusable actor whose centre is not covered. The pooled event
     * uses the pointer as the button, and stage coordinates are zero.
     */
    public boolean fireInputEvent(Actor actor, Type type, int pointer, Actor destinationActor) {
        if (actor != null && this.isFocusable(actor) && this.isCenterHit(actor)) {
            InputEvent inputEvent = Pools.obtain(InputEvent.class);
            inputEvent.setType(type);
            inputEvent.setStage(this);
            inputEvent.setRelatedActor(destinationActor);
            inputEvent.setPointer(pointer);
            inputEvent.setButton(pointer);
            inputEvent.setStageX(0.0F);
            inputEvent.setStageY(0.0F);
            actor.fire(inputEvent);
            boolean handled = inputEvent.isHandled();
            Pools.free(inputEvent);
            return handled;
        } else {
            return false;
        }
    }

    /**
     * To qualify, an actor must be registered, visible, touchable or a Focusable, and attached to
     * this stage.
     */
    public boolean isFocusable(Actor actor) {
        if (!this.actors.contains(actor, true)) {
            return false;
        } else if (!actor.isVisible()) {
            return false;
        } else if (!actor.isTouchable() && !(actor instanceof Focusable)) {
            return false;
        } else {
            return actor.getStage() == this;
        }
    }

    /**
     * Hit-tests the actor's centre, so an actor covered there by a sibling or overlay cannot take
     * focus.
     */
    public boolean isCenterHit(Actor actor) {
        Vector2 vector2 = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2.0F, actor.getHeight() / 2.0F));
        Actor hitActor = this.hit(vector2.x, vector2.y, true);
        return hitActor != null && hitActor.isDescendantOf(actor);
    }

    /**
     * A partly visible actor counts, because only the bounds are compared with the stage size.
     */
    public boolean isOnScreen(Actor actor) {
        Vector2 vector2 = actor.localToStageCoordinates(new Vector2(0.0F, 0.0F));
        Vector2 vector2_2 = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
        return !(vector2.x > this.getWidth()) && !(vector2.y > this.getHeight()) && !(vector2_2.x < 0.0F) && !(vector2_2.y < 0.0F);
    }

    public boolean moveFocus(FocusStage.Direction direction) {
        Actor actor = this.focusedActor;
        if (actor == null) {
            return false;
        } else {
            FocusStage.Direction south = FocusStage.Direction.south;
            FocusStage.Direction north = FocusStage.Direction.north;
            FocusStage.Direction west = FocusStage.Direction.west;
            FocusStage.Direction east = FocusStage.Direction.east;
            // Edge of the focused actor facing the given direction
            Vector2 originatorGlobalCenter = actor.localToStageCoordinates(new Vector2(direction == east ? this.focusedActor.getWidth() : (direction == west ? 0.0F : this.focusedActor.getWidth() / 2.0F), direction == north ? this.focusedActor.getHeight() : (direction == south ? 0.0F : this.focusedActor.getHeight() / 2.0F)));

            Actor bestActor = null;
            float distance = Float.MAX_VALUE;

            for(int i = 0; i < this.actors.size; ++i) {
                Actor candidate = this.actors.get(i);
                if (candidate != this.focusedActor && this.isFocusable(candidate) && this.isOnScreen(candidate)) {
                    // Edge of the candidate facing the focused actor
                    Vector2 localGlobalCenter = candidate.localToStageCoordinates(new Vector2(direction == west ? candidate.getWidth() : (direction == east ? 0.0F : candidate.getWidth() / 2.0F), direction == south ? candidate.getHeight() : (direction == north ? 0.0F : candidate.getHeight() / 2.0F)));
                    // Compares the candidate's near edge with the focus's far edge, and equality
                    // counts. Moving east from an edge at x = 100, a candidate whose left edge is
                    // at 100 qualifies.
                    boolean inDirection = direction == south && localGlobalCenter.y <= originatorGlobalCenter.y || direction == north && localGlobalCenter.y >= originatorGlobalCenter.y || direction == west && localGlobalCenter.x <= originatorGlobalCenter.x || direction == east && localGlobalCenter.x >= originatorGlobalCenter.x;
                    if (inDirection && this.isCenterHit(candidate)) {
                        float distanceFromViewportCenter = this.weightedDistanceSq(direction, originatorGlobalCenter, localGlobalCenter);
                        // Strict comparison keeps the earlier candidate on a tie.
                        if (distanceFromViewportCenter < distance) {
                            distance = distanceFromViewportCenter;
                            bestActor = candidate;
                        }
                    }
                }
            }

            boolean dispatchConsumed = this.dispatchDirection(direction, bestActor);
            // A consumed direction leaves focus where it is. It returns false only when nothing
            // consumed the direction and no candidate was found.
            return !dispatchConsumed && bestActor != null ? this.setFocus(bestActor) : dispatchConsumed;
        }
    }

    /**
     * A null nextActor clears keyboard and scroll focus.
     */
    public void onFocusChanged(Actor nextActor, Actor previousActor) {
        if (this.sendFocusEvents) {
            this.fireInputEvent(nextActor, Type.enter, -1, previousActor);
        }

        this.setKeyboardFocus(nextActor);
        this.setScrollFocus(nextActor);
    }

    /**
     * Passing null clears focus, and refocusing the same actor fires nothing.
     */
    public boolean setFocus(Actor actor) {
        if (this.focusedActor == actor) {
            return true;
        } else if (actor == null || this.isFocusable(actor)) {
            Actor oldFocus = this.focusedActor;
            if (oldFocus != null) {
                // Focus is cleared before the exit event. If an exit listener sets focus
                // elsewhere, that choice stands, the requested actor is dropped, and the method
                // still returns true.
                this.focusedActor = null;
                if (this.keyboardPressed) {
                    this.cancelTouchFocus();
                    this.keyboardPressed = false;
                }

                if (this.sendFocusEvents) {
                    this.fireInputEvent(oldFocus, Type.exit, -1, actor);
                }
            }

            if (this.focusedActor == null) {
                this.focusedActor = actor;
                this.onFocusChanged(actor, oldFocus);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * A Focusable gets onPress or onRelease. Other actors get touchDown or touchUp through
     * fireInputEvent on pointer 0. A null actor yields false.
     */
    public boolean fireTouch(boolean isTouchDown, Actor actor) {
        boolean focusable = actor instanceof Focusable;
        if (focusable && isTouchDown) {
            return ((Focusable)actor).onPress();
        } else {
            return focusable ? ((Focusable)actor).onRelease() : this.fireInputEvent(actor, isTouchDown ? Type.touchDown : Type.touchUp, 0, (Actor)null);
        }
    }

    @Override
    public boolean keyDown(int keyCode) {
        boolean dispatchConsumed = false;
        if (keyCode == Input.Keys.DPAD_DOWN) {
            dispatchConsumed = this.moveFocus(FocusStage.Direction.south);
        } else if (keyCode == Input.Keys.DPAD_UP) {
            dispatchConsumed = this.moveFocus(FocusStage.Direction.north);
        } else if (keyCode == Input.Keys.DPAD_LEFT) {
            dispatchConsumed = this.moveFocus(FocusStage.Direction.west);
        } else if (keyCode == Input.Keys.DPAD_RIGHT) {
            dispatchConsumed = this.moveFocus(FocusStage.Direction.east);
        } else if (isSelectKey(keyCode)) {
            dispatchConsumed = this.fireTouch(true, this.focusedActor);
            // Records whether the press was consumed, so setFocus knows a keyboard press is
            // active.
            this.keyboardPressed = dispatchConsumed;
        }

        return !dispatchConsumed ? super.keyDown(keyCode) : dispatchConsumed;
    }

    @Override
    public boolean keyUp(int keyCode) {
        boolean handled = false;
        if (isSelectKey(keyCode)) {
            // This is cleared before the release fires, so a focus change during the release does
            // not cancel touch focus.
            this.keyboardPressed = false;
            handled = this.fireTouch(false, this.focusedActor);
        }

        return !handled ? super.keyUp(keyCode) : handled;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The touch always reaches the Stage afterwards, whether or not focus moved.
        if (this.focusEnabled) {
            this.screenToStageCoordinates(this.touchCoords.set((float)screenX, (float)screenY));
            Vector2 point = this.touchCoords;
            Actor actor = this.hit(point.x, point.y, true);
            if (actor != null) {
                if (this.isFocusable(actor)) {
                    this.setFocus(actor);
                } else {
                    // Each registered ancestor of the hit actor is focused in turn, so the last
                    // one in registration order that passes isFocusable ends up focused.
                    for(int i = 0; i < this.actors.size; ++i) {
                        Actor weakestActor = (Actor)this.actors.get(i);
                        if (actor.isDescendantOf(weakestActor)) {
                            this.setFocus(weakestActor);
                        }
                    }
                }
            }
        }

        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public void unfocus(Actor actor) {
        super.unfocus(actor);
        // Drops this stage's own focus only when the actor losing stage focus is the focused one.
        if (actor == this.focusedActor) {
            this.setFocus((Actor)null);
        }

    }

    @Override
    public void unfocusAll() {
        super.unfocusAll();
        this.setFocus((Actor)null);
    }

    public boolean isSelectKey(int keyCode) {
        return keyCode == Input.Keys.DPAD_CENTER || keyCode == Input.Keys.ENTER;
    }

    /**
     * Directions use stage coordinates, where north means increasing y and east means increasing
     * x.
     */
    public enum Direction {
        north,
        east,
        south,
        west;

        private Direction() {
        }
    }
}
