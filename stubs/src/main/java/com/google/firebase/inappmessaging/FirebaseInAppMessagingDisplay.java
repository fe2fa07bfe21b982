// Stand-in for Firebase In-App Messaging's display interface (not served by any registry here): the
// part that shows a triggered message, told which message and the callbacks to report back on.
package com.google.firebase.inappmessaging;

import app.display.Message;
import app.messaging.MessageCallbacks;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(Message message, MessageCallbacks callbacks);
}
