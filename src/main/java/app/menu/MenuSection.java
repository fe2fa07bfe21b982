package app.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * A section of a menu page.
 */
public interface MenuSection {
    /**
     * Retrieves the header widgets.
     */
    Table getHeader();

    /**
     * Retrieves the body text.
     *
     * @return the text, or {@code null} if none
     */
    String getSubtitle();

    /**
     * Retrieves the items of this section.
     */
    List<DialogOption> getItems();

    /**
     * Retrieves the footer widgets.
     */
    Table getFooter();
}
