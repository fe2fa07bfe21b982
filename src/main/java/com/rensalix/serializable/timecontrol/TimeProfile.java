package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The time each side has left.
 */
public interface TimeProfile {

  int getTimeLeftForSideSec(GameSide side);

  boolean isNoTimeLimitForSide(GameSide side);
}
