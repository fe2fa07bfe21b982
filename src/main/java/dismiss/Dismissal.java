package dismiss;

import app.analytics.AnalyticsLogger;
import app.callback.ResultCallback2;
import app.prompt.PromptPresenter;

import com.badlogic.gdx.Gdx;

/**
 * kind selects the job and how target is cast. Kind 10 (target an AnalyticsLogger): a rate-app
 * prompt was closed with the given number of stars (0 when closed without rating), which is logged
 * as a "rate_click" ui event. Kind 8 (target the desktop MenuFactory): the "Full Screen" menu entry
 * switches the window between full screen and windowed.
 */
public final class Dismissal implements ResultCallback2<PromptPresenter> {
    public final Object target;
    public final int kind;

    public Dismissal(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onDismissed(int stars) {
        switch (kind) {
            case 10:
                ((AnalyticsLogger) target).logEventWithValue("ui_events", "rate_click", stars);
                break;
        }
    }

    @Override
    public void accept(PromptPresenter presenter) {
        switch (kind) {
            case 8:
                if (Gdx.graphics.isFullscreen()) {
                    Gdx.graphics.setWindowedMode(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                } else {
                    Gdx.graphics.setFullscreenMode(Gdx.graphics.getDisplayMode());
                }
                break;
        }
    }
}
