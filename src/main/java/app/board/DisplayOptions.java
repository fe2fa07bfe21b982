/*
 * Immutable value holding two boolean display flags and one int delay, each set once by the
 * constructor.
 */
package app.board;

public final class DisplayOptions
{
    public final boolean showHints;
    public final int delayMs;
    public final boolean soundOn;

    public DisplayOptions( boolean showHints, int delayMs, boolean soundOn )
    {
        this.showHints = showHints;
        this.delayMs = delayMs;
        this.soundOn = soundOn;
    }
}
