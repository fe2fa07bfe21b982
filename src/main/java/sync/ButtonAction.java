package sync;

import app.event.AppEventCodeG;
import app.event.UiClickEvent;
import app.rating.UiBuilder;

import ui.Button2;

/**
 * Click handler of a UiBuilder button (kind 4, the only kind): a click on an enabled button posts
 * a UiClickEvent and runs the button's action; a click on a disabled one posts the disabled-click
 * event (AppEventCodeG's UI_CLICK_DISABLED) and runs nothing.
 */
public final class ButtonAction implements Runnable {
    public final UiBuilder builder;
    public final Button2 button;
    public final Runnable next;
    public final int kind;

    public ButtonAction(UiBuilder builder, Button2 button, Runnable next, int kind) {
        this.builder = builder;
        this.button = button;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (button.isDisabled()) {
            builder.registry.post(new AppEventCodeG(-1));
            return;
        }
        builder.registry.post(new UiClickEvent());
        next.run();
    }
}
