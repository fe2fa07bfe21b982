package dismiss;

import app.analytics.AnalyticsLogger;

/**
 * kind selects the job and how target is cast. Kind 10 (target an AnalyticsLogger): a rate-app
 * prompt was closed with the given number of stars (0 when closed without rating), which is logged
 * as a "rate_click" ui event.
 */
public final class Dismissal {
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
}
