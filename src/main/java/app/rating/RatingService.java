package app.rating;

import app.share.Analytics;

/**
 * The rating and store service as the board stage holds it.
 */
public interface RatingService extends Analytics {
}
