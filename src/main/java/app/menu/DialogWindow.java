/*
 * Panel with a solid white background that positions itself inside its parent actor. On each
 * rebuild it computes horizontal and vertical positions from its own size, the parent's size and
 * standard anchor pairs, then places itself at them. Without a parent, rebuild only runs layout
 * and turns off fill-parent.
 */
package app.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;

import actors.ActorLayout;
import layout.Anchor;
import layout.Layout;
import anchors.AnchorPair;
import geometry.Bounds;
import layout.Backgrounds;
import app.prompt.PromptPresenter;

@AutoFactory
public class DialogWindow extends MenuPanel {
    public final PromptPresenter presenter;

    public DialogWindow(
            PromptPresenter presenter,
            Bounds bounds) {
        this.presenter = presenter;
        setBackground(Backgrounds.solid(Color.WHITE));
        rebuild(bounds);
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return "DialogWindow";
    }

    @Override
    public void onEnter() {

    }

    @Override
    public void rebuild(Bounds bounds) {
        // Runs any pending layout before the width and height are read for placement.
        validate();
        // Keeps the window at its own size; filling the parent would make its size equal the
        // parent's and leave nothing to position.
        setFillParent(false);
        Actor parent = getParent();
        if (parent != null) {
            float width = getWidth();
            float height = getHeight();
            AnchorPair start = AnchorPair.standard();
            float parentWidth = parent.getWidth();
            float parentHeight = parent.getHeight();
            AnchorPair end = AnchorPair.standard();
            Layout horizontal = new Layout(
                    width,
                    (Anchor) start.horizontal,
                    parentWidth,
                    (Anchor) end.horizontal);
            Layout vertical = new Layout(
                    height,
                    (Anchor) start.vertical,
                    parentHeight,
                    (Anchor) end.vertical);
            // Each Layout combines one size, the parent's extent on that axis and two anchors into
            // a single coordinate.
            ActorLayout.place(this, horizontal.position(), vertical.position());
        }
    }
}
