package multiplayer;

import com.google.common.collect.ImmutableList;

import match.Participant;

/**
 * A two-player match: its id, the local player, every participant (the local player among them),
 * the game data of the last turn (null for a new match), the number of turns taken and whether it
 * is the local player's turn.
 */
public final class MatchInfo {
    public final String matchId;
    public final Participant self;
    public final ImmutableList<Participant> participants;
    public final byte[] data;
    public final int turns;
    public final boolean myTurn;

    public MatchInfo(String matchId, Participant self, ImmutableList<Participant> participants,
                     byte[] data, int turns, boolean myTurn) {
        this.matchId = matchId;
        this.self = self;
        this.participants = participants;
        this.data = data;
        this.turns = turns;
        this.myTurn = myTurn;
    }
}
