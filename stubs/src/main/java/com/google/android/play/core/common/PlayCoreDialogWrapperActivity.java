// Stand-in for Play Core's dialog wrapper activity (not served by any registry here): the activity
// the review flow would show its dialog in. The stand-in review service never shows one.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
    /** Read by callers to load this class before they enable its component. */
    public static int l;
}
