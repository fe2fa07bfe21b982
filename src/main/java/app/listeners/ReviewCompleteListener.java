package app.listeners;

import app.share.InAppReview;

import d6.f;
import d6.n_2;

/**
 * kind selects the job and how first and second are cast. Kind 8 (an InAppReview and its
 * fallback): when the review request completes, a flow that is ready is left to the review
 * service; a failed request runs the fallback (the store page).
 */
public final class ReviewCompleteListener implements f.Listener<Void> {
    public final Object first;
    public final Object second;
    public final int kind;

    public ReviewCompleteListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onComplete(n_2<Void> task) {
        switch (kind) {
            case 8: {
                InAppReview review = (InAppReview) first;
                if (task.isSuccessful()) {
                    review.log.info("Google InAppReview flow is ready");
                } else {
                    review.log.info("Google InAppReview is not available, opening the store page");
                    ((Runnable) second).run();
                }
                break;
            }
        }
    }
}
