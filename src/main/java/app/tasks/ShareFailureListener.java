package app.tasks;

import app.linkclient.DynamicLinkClient;

/**
 * Told when a share link could not be made (ShareLinkHandler then shares its default link).
 */
public interface ShareFailureListener extends DynamicLinkClient.FailureListener {
}
