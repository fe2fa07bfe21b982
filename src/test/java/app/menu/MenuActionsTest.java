/*
 * Checks the int-coded menu actions by running each against a proxy PromptPresenter that records
 * the names of the abstract methods called. Default methods run their real bodies through
 * invokeDefault, so a default method's calls to abstract ones are recorded and the name of the
 * default method itself is not. The same code means different things in different classes: 1 opens
 * saving in ControllerAction but loading in DelayedAction.
 */
package app.menu;

import static org.junit.Assert.assertEquals;

import app.prompt.PromptPresenter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The menus' int-coded button actions open the screen their button names, through the presenter
 * method the board stage implements.
 */
public class MenuActionsTest {

    /**
     * Abstract-method names in call order, reset by each run.
     */
    private final List<String> calls = new ArrayList<>();

    private final PromptPresenter presenter = (PromptPresenter) Proxy.newProxyInstance(
            PromptPresenter.class.getClassLoader(), new Class<?>[] {PromptPresenter.class},
            (InvocationHandler) (proxy, method, args) -> {
                // A default method runs its own body on the proxy instead of being recorded.
                if (method.isDefault()) {
                    return InvocationHandler.invokeDefault(proxy, method, args);
                }
                calls.add(method.getName());
                // Null is a valid return only for methods whose return type is not primitive.
                return null;
            });

    private List<String> run(Runnable action) {
        calls.clear();
        action.run();
        // Returns a copy, so the list a test compares does not change on the next run.
        return new ArrayList<>(calls);
    }

    @Test
    public void mainMenuSaveAndLoadOpenTheSaveAndLoadScreens() {
        assertEquals(Arrays.asList("showSaveGame"), run(new ControllerAction(presenter, 1)));
        assertEquals(Arrays.asList("showLoadGame"), run(new DelayedAction(presenter, 1)));
    }

    @Test
    public void onlineMenuItemsStartOrListOnlineGames() {
        assertEquals(Arrays.asList("onPlayOnline"), run(new PromptAction(presenter, 3)));
        assertEquals(Arrays.asList("showNewGame"), run(new ButtonAction(presenter, 2)));
        assertEquals(Arrays.asList("showInvitations"), run(new ControllerAction(presenter, 4)));
    }

    @Test
    public void backGoesBackAndHomeShowsTheMenuOverTheBoard() {
        assertEquals(Arrays.asList("onBackPressed"), run(new ButtonAction(presenter, 4)));
        assertEquals(Arrays.asList("onBackPressed"), run(new ControllerAction(presenter, 0)));
        // Code 5 makes two calls in order: the game resumes, then the menu is shown.
        assertEquals(Arrays.asList("resumeGame", "showMenu"), run(new ControllerAction(presenter, 5)));
        assertEquals(Arrays.asList("resumeGame"), run(new DeferredAction(presenter, 1)));
    }
}
