package app.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import geometry.Bounds;

/**
 * A screen that NavigationScreen stacks: a Table filling the screen root, laid out again for each
 * new screen size. NavigationScreen reads isSelectable (how far a covered screen fades),
 * getScreenName (the analytics name) and onHidden; the board stage calls resize.
 * <p>
 * Screens name the same four hooks in other words: rebuild, refresh or relayout lay out;
 * isLive, isOverlay, isCloseable or isBackVisible answer isSelectable; getDisplayName, getTitle
 * or getName give the screen name; onHide is onHidden. Each hook here hands on to the next name,
 * so a screen overrides whichever one it uses.
 */
public abstract class ScreenWidget extends Table {

    public void resize(Bounds bounds) {
        layoutContent(bounds);
    }

    public void layoutContent(Bounds bounds) {
        rebuild(bounds);
    }

    public void rebuild(Bounds bounds) {
        refresh(bounds);
    }

    public void refresh(Bounds bounds) {
        relayout(bounds);
    }

    public void relayout(Bounds bounds) {
    }

    /**
     * True keeps a covered screen faintly visible; false fades it out.
     */
    public boolean isSelectable() {
        return isLive();
    }

    public boolean isLive() {
        return isOverlay();
    }

    public boolean isOverlay() {
        return isCloseable();
    }

    public boolean isCloseable() {
        return isBackVisible();
    }

    public boolean isBackVisible() {
        return false;
    }

    public String getScreenName() {
        return getDisplayName();
    }

    public String getDisplayName() {
        return getTitle();
    }

    public String getTitle() {
        return getName();
    }

    /**
     * Called when goBack hides this screen.
     */
    public void onHidden() {
        onHide();
    }

    public void onHide() {
    }

    public void onEnter() {
    }

    public void onShow() {
    }

    public void dispose() {
    }
}
