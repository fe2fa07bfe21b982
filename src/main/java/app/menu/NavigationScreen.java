/*
 * Stage that manages a stack of screens and moves focus between actors. Screens are registered
 * once into mainGroup. pushScreen, goBack and popTo then move them on and off screenStack,
 * changing visibility, touchability and alpha so only the top screen takes input, and they log the
 * screen shown to the tracker. After every stack change, focusDefault picks the actor to focus,
 * first by a defaultFocus flag and then through findNeighbor, which searches linked neighbors or
 * all stage actors in a direction. Stack changes require initialized to be true.
 */
package app.menu;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.analytics.AnalyticsLogger;
import common.AppStrings;
import ui.focus.FocusLinks;
import ui.focus.Focusable;
import app.geometry.Insets;
import app.logging.Logger;
import app.logging.LoggerFactory;
import ui.focus.FocusStage;

/**
 * Stage that stacks screens under mainGroup. The last element of screenStack is the top screen,
 * the only one left visible and touchable. A screen must be registered before it can be pushed.
 */
public abstract class NavigationScreen extends FocusStage {
    public final Logger logger;
    public final AnalyticsLogger tracker;
    public final Viewport viewport;
    public final Group mainGroup;
    /**
     * The deque's last element is the top screen; peekTop reads it and returns null when the deque
     * is empty.
     */
    public final Deque<ScreenWidget> screenStack;
    public final Set<ScreenWidget> registeredScreens;
    public Insets insets;
    /**
     * goBack, popTo and pushScreen pass this flag to AppStrings.checkState before they touch the
     * stack.
     */
    public boolean initialized;

    public NavigationScreen(LoggerFactory loggerFactory, AnalyticsLogger tracker, Viewport viewport, Insets insets) {
        super(viewport);

        logger = loggerFactory.getLogger(getClass());
        this.tracker = tracker;

        screenStack = new ArrayDeque<>();
        registeredScreens = new HashSet<>();

        mainGroup = new Group();
        addActor(mainGroup);

        this.viewport = viewport;
        this.insets = insets;
        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initializers and constructor body.
        initScreen();
    }

    /**
     * Finds the closest focusable actor from the focused actor in the given direction.
     * Actors linked to the focused actor in that direction are preferred over all others.
     */
    public final Actor findNeighbor(Direction direction) {
        // Sets the inherited axisWeight field to 1.5 on every search.
        axisWeight = 1.5F;
        List<Actor> candidates = new ArrayList<>();
        Actor focused = focusedActor;
        Actor nearest = null;
        if (focused instanceof Focusable) {
            FocusLinks links = ((Focusable) focused).getFocusLinks();
            if (links != null) {
                // Ordinals 0 to 3 pick the north, east, south and west link lists. Any other
                // ordinal yields no links, and the search falls back to all actors.
                int ordinal = direction.ordinal();
                List<Focusable> linked;
                if (ordinal == 0) {
                    linked = links.northNeighbors;
                } else if (ordinal == 1) {
                    linked = links.eastNeighbors;
                } else if (ordinal == 2) {
                    linked = links.southNeighbors;
                } else if (ordinal == 3) {
                    linked = links.westNeighbors;
                } else {
                    linked = null;
                }
                if (linked != null) {
                    for (Focusable neighbor : linked) {
                        if (neighbor instanceof Actor) {
                            candidates.add((Actor) neighbor);
                        }
                    }
                }
            }
        }

        // Origin is the midpoint of the focused actor's edge that faces the direction, in stage
        // coordinates; moving east on a 100 by 40 actor uses local point (100, 20). focusDefault
        // calls this only after checking that focusedActor is non-null.
        Vector2 origin = focusedActor.localToStageCoordinates(new Vector2(
                direction == Direction.east ? focusedActor.getWidth()
                        : direction == Direction.west ? 0.0F : focusedActor.getWidth() / 2.0F,
                direction == Direction.north ? focusedActor.getHeight()
                        : direction == Direction.south ? 0.0F : focusedActor.getHeight() / 2.0F));
        float nearestDistance = Float.MAX_VALUE;
        boolean fromLinks;
        // With no linked actors, every actor in the inherited actors collection becomes a
        // candidate and must then pass the direction test below.
        if (candidates.isEmpty()) {
            for (Actor actor : actors) {
                candidates.add(actor);
            }
            fromLinks = false;
        } else {
            fromLinks = true;
        }

        for (Actor candidate : candidates) {
            if (candidate != focusedActor && isFocusable(candidate) && isOnScreen(candidate) && isInteractable(candidate)) {
                // Each candidate is measured from the midpoint of its edge that faces back toward
                // the origin; moving east uses its left edge, (0, height / 2).
                Vector2 point = candidate.localToStageCoordinates(new Vector2(
                        direction == Direction.west ? candidate.getWidth()
                                : direction == Direction.east ? 0.0F : candidate.getWidth() / 2.0F,
                        direction == Direction.south ? candidate.getHeight()
                                : direction == Direction.north ? 0.0F : candidate.getHeight() / 2.0F));
                // Linked neighbors are taken wherever they are; other actors must lie in the given direction.
                if (fromLinks
                        || direction == Direction.south && point.y <= origin.y + 0.1F
                        || direction == Direction.north && point.y >= origin.y - 0.1F
                        || direction == Direction.west && point.x <= origin.x + 0.1F
                        || direction == Direction.east && point.x >= origin.x - 0.1F) {
                    // The direction test allows 0.1 of slack, so an edge level with the origin
                    // still passes. The strict comparison below keeps the first candidate among
                    // equal distances.
                    float distance = weightedDistanceSq(direction, origin, point);
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = candidate;
                    }
                }
            }
        }
        // Null when no candidate passes the filters.
        return nearest;
    }

    public final ScreenWidget peekTop() {
        return screenStack.peekLast();
    }

    /**
     * Walks up from the actor through its parents. Any ScreenWidget on the way, the actor itself
     * included, that is hidden or untouchable makes the result false; an actor with no screen
     * above it counts as interactable.
     */
    public final boolean isInteractable(Actor actor) {
        while (actor != null) {
            if (actor instanceof ScreenWidget) {
                ScreenWidget screen = (ScreenWidget) actor;
                if (!screen.isTouchable() || !screen.isVisible()) {
                    return false;
                }
            }

            actor = actor.getParent();
        }

        return true;
    }

    /**
     * Remove the top screen from the stack. Do nothing if the stack is empty.
     */
    public final void goBack() {
        // Every stack change here first passes the initialized flag to checkState.
        AppStrings.checkState(initialized);

        ScreenWidget top = peekTop();

        // do nothing if the stack is empty
        if (top == null) {
            return;
        }

        // cancel the call if the stack size is 1
        if (screenStack.size() <= 1) {
            return;
        }

        // Only a visible top is hidden, so onHidden is not called again for a screen that is
        // already hidden.
        if (top.isVisible()) {
            top.setVisible(false);
            top.onHidden();
        }

        // onHidden may change the stack itself; if the top is no longer the same screen, the pop
        // stops here.
        if (top != peekTop()) {
            return;
        }

        // The new top fades back to full alpha over 0.2 seconds and regains touch, reversing what
        // pushScreen did to it.
        screenStack.removeLast();
        top = peekTop();

        if (top != null) {
            top.addAction(Actions.fadeIn(.2f));
            top.setTouchable(Touchable.enabled);

            tracker.logScreenView(top.getScreenName());

            focusDefault();
        }
    }

    /**
     * Pop screens until the top screen is {@code screen}.
     */
    public final void popTo(ScreenWidget screen) {
        AppStrings.checkState(initialized);

        // Popped screens are hidden, but onHidden is not called for them as it is in goBack.
        while (peekTop() != screen) {
            peekTop().setVisible(false);
            screenStack.removeLast();
        }

        screen.addAction(Actions.fadeIn(.2f));
        screen.setTouchable(Touchable.enabled);

        // Logs the fixed name "Main" rather than the target screen's own name.
        tracker.logScreenView("Main");

        focusDefault();
    }

    public final void pushScreen(ScreenWidget screen) {
        // A null screen is ignored before the initialized check is reached.
        if (screen == null) {
            return;
        }

        AppStrings.checkState(initialized);
        // Pushing an unregistered screen fails here, since registerScreen is what adds a screen to
        // mainGroup.
        AppStrings.checkArgument(registeredScreens.contains(screen), "Screen is not yet registered.");
        ScreenWidget top = peekTop();

        if (top != null) {
            float alpha;
            // Over 0.2 seconds the covered screen dims to 0.5 under a DialogWindow; otherwise it
            // dims to 0.04 if selectable and to 0 if not. It also stops taking touch.
            if (screen instanceof DialogWindow) {
                alpha = .5f;
            } else {
                alpha = top.isSelectable() ? .04f : 0;
            }

            top.addAction(Actions.alpha(alpha, .2f));
            top.setTouchable(Touchable.disabled);
        }

        screenStack.addLast(screen);
        screen.setVisible(true);

        // A zero-length fade makes the pushed screen fully opaque at once, clearing any alpha left
        // over from an earlier time it was covered.
        screen.addAction(Actions.fadeIn(0f));
        screen.setTouchable(Touchable.enabled);

        tracker.logScreenView(screen.getScreenName());

        focusDefault();
    }

    /**
     * A screen can be registered once. It is added to mainGroup, sized to fill it, and stays
     * hidden and untouchable until it is pushed.
     */
    public final void registerScreen(ScreenWidget screen) {
        // Registration does not check initialized, so screens can be registered before the stack
        // is used.
        AppStrings.checkArgument(!registeredScreens.contains(screen), "Screen is already registered.");

        screen.setFillParent(true);
        mainGroup.addActor(screen);
        screen.setVisible(false);
        screen.setTouchable(Touchable.disabled);

        registeredScreens.add(screen);
    }

    public void focusDefault() {
        try {
            // The first pass takes the first actor, in stage order, whose focus links set
            // defaultFocus and that is focusable and interactable.
            for (Actor actor : actors) {
                if (actor instanceof Focusable) {
                    if (((Focusable) actor).getFocusLinks() != null) {
                        if (((Focusable) actor).getFocusLinks().defaultFocus) {
                            if (isFocusable(actor) && isInteractable(actor)) {
                                setFocus(actor);
                                return;
                            }
                        }
                    }
                }
            }
            // Without a current focus there is no origin for findNeighbor, so nothing more is
            // tried.
            if (focusedActor == null) {
                return;
            }

            // Directions are tried in enum order, and the first one that finds a neighbor wins.
            for (Direction dir : Direction.values()) {
                Actor ret = findNeighbor(dir);
                if (ret != null) {
                    setFocus(ret);
                    return;
                }
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from the focus search is logged at info level and not rethrown.
            logger.info("Error moving focus %s", e.getMessage());
        }

    }

    /**
     * Subclass setup hook, run once from the constructor before the subclass has initialized its
     * own fields.
     */
    public abstract void initScreen();
}
