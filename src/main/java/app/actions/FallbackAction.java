package app.actions;

import app.share.InAppReview;

/**
 * kind selects the job and how target is cast. Kind 11 (target an InAppReview): the in-app review
 * could not be shown, so the app's store page is opened instead.
 */
public final class FallbackAction implements Runnable {
    public final Object target;
    public final int kind;

    public FallbackAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                InAppReview review = (InAppReview) target;
                review.openStorePage(review.packageName, review.activity.getPackageName());
                break;
            }
        }
    }
}
