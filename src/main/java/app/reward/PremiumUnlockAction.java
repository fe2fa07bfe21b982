package app.reward;

import app.di2.AppDependencies;

/**
 * Runs once the player earned the extra undo (watched, shared, or owns premium): gives it.
 */
public final class PremiumUnlockAction implements Runnable {
    public final AppDependencies prompt;
    public final Runnable onUnlocked;

    public PremiumUnlockAction(AppDependencies prompt, Runnable onUnlocked) {
        this.prompt = prompt;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public void run() {
        onUnlocked.run();
    }
}
