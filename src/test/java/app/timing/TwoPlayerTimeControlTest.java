/*
 * Checks how TwoPlayerTimeControl decides that a side is out of time, driving its timeProfile
 * directly by loading whole profiles and ticking seconds. One control covers three cases in turn.
 * A fresh control has nobody out of time, a short clock ticked twice runs out for the first side
 * only, and a surrender in an untimed game counts as out of time even after merging with another
 * untimed profile.
 */
package app.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.logging.LoggerFactory;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import org.junit.Test;

/** Out-of-time and surrender, which the game end rests on. */
public class TwoPlayerTimeControlTest {

  @Test
  public void runningOutOrSurrenderingLosesOnTimeEvenWithoutLimit() {
    TwoPlayerTimeControl control =
        new TwoPlayerTimeControl(new LoggerFactory(), null, null, null, null);
    assertFalse(control.isAnySideOutOfTime());

    control.timeProfile.loadState(TimeConstraints.TIME_10.createTimeProfile());
    // TIME_10's profile gives each side 600 seconds, which is ten minutes.
    assertEquals(600, control.getTimeLeftSec(GameSide.SECOND));
    // Loading replaces the ten-minute profile; two ticks on the first side run it out while the
    // second side is left untouched.
    control.timeProfile.loadState(TwoPlayerImmutableTimeProfile.create(1, 5));
    control.timeProfile.tickSecForSide(GameSide.FIRST);
    control.timeProfile.tickSecForSide(GameSide.FIRST);
    assertTrue(control.isSideOutOfTime(GameSide.FIRST));
    assertFalse(control.isSideOutOfTime(GameSide.SECOND));

    // An untimed game: surrender zeroes the clock, and merging with the other device's
    // untimed clock keeps the surrender.
    TwoPlayerMutableTimeProfile local = TwoPlayerMutableTimeProfile.createNoTimeLimit();
    local.surrenderForSide(GameSide.SECOND);
    // createMin merges the remote untimed profile with the local one; the assertions below require
    // that the surrendered second side stays out of time in the merge.
    control.timeProfile.loadState(TwoPlayerImmutableTimeProfile.createMin(
        TwoPlayerImmutableTimeProfile.createNoTimeLimit(), local));
    assertTrue(control.isSideOutOfTime(GameSide.SECOND));
    assertFalse(control.isSideOutOfTime(GameSide.FIRST));
  }
}
