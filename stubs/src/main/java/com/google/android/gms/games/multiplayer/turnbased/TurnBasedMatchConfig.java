// Stand-in for Google Play Games' TurnBasedMatchConfig (not served by any registry here): who to
// invite to a new turn-based match and how many automatch opponents to add.
package com.google.android.gms.games.multiplayer.turnbased;

import java.util.ArrayList;
import java.util.List;

public final class TurnBasedMatchConfig {
    private final ArrayList<String> invitedPlayerIds;
    private final int minAutoMatchPlayers;
    private final int maxAutoMatchPlayers;

    private TurnBasedMatchConfig(Builder builder) {
        this.invitedPlayerIds = new ArrayList<>(builder.invitedPlayerIds);
        this.minAutoMatchPlayers = builder.minAutoMatchPlayers;
        this.maxAutoMatchPlayers = builder.maxAutoMatchPlayers;
    }

    public ArrayList<String> getInvitedPlayerIds() {
        return new ArrayList<>(invitedPlayerIds);
    }

    public int getMinAutoMatchPlayers() {
        return minAutoMatchPlayers;
    }

    public int getMaxAutoMatchPlayers() {
        return maxAutoMatchPlayers;
    }

    public static final class Builder {
        private final ArrayList<String> invitedPlayerIds = new ArrayList<>();
        private int minAutoMatchPlayers;
        private int maxAutoMatchPlayers;

        public Builder addInvitedPlayers(List<String> playerIds) {
            if (playerIds != null) {
                invitedPlayerIds.addAll(playerIds);
            }
            return this;
        }

        /**
         * Google Play Games sets automatch counts through a criteria Bundle from
         * createAutoMatchCriteria; this stub takes min and max directly and stores them as given.
         */
        public Builder setAutoMatchPlayers(int min, int max) {
            this.minAutoMatchPlayers = min;
            this.maxAutoMatchPlayers = max;
            return this;
        }

        public TurnBasedMatchConfig build() {
            return new TurnBasedMatchConfig(this);
        }
    }
}
