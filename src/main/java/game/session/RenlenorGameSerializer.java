/*
 * Turns a Renlenor game into java.util.Properties text and back: settings, board size, moves, the
 * extra move information and both clocks in seconds. Reading returns null for any bytes that fail
 * to parse instead of throwing, so callers only have to check for null.
 */
package game.session;

import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Keeps a Renlenor game as a properties text: the settings, the board size, the moves as
 * "row,column" pairs (a pass is "-1,-1") and both clocks.
 */
public final class RenlenorGameSerializer implements GameSerializer<Cell, Dimension, RenlenorPieceMove> {

    @Override
    public byte[] serialize(TwoPlayerBoardGameState<Cell, Dimension, RenlenorPieceMove> state) {
        TwoPlayerBoardGameSettings settings = state.getSettings();
        Properties p = new Properties();
        p.setProperty("type", settings.getType().name());
        p.setProperty("human", settings.getHumanSide().name());
        // Difficulty is written only when set; reading needs it only for a one-player game, where
        // a missing key makes valueOf fail and the whole read return null.
        if (settings.getDifficulty() != null) {
            p.setProperty("difficulty", settings.getDifficulty().name());
        }
        p.setProperty("time", settings.getTimeConstraints().name());
        if (settings.getCustomSettings() != null) {
            p.setProperty("custom", settings.getCustomSettings());
        }
        p.setProperty("rows", String.valueOf(state.getDimension().getNumberOfRows()));
        p.setProperty("columns", String.valueOf(state.getDimension().getNumberOfColumns()));
        // Moves are joined as row,column pairs split by semicolons: cells (2,3) then (4,5) give
        // "2,3;4,5", and no moves give an empty string.
        StringBuilder moves = new StringBuilder();
        for (RenlenorPieceMove move : state.getMoves()) {
            if (moves.length() > 0) {
                moves.append(';');
            }
            moves.append(move.getCell().getRow()).append(',').append(move.getCell().getColumn());
        }
        p.setProperty("moves", moves.toString());
        if (state.getExtraMovesInfo() != null) {
            p.setProperty("extra", state.getExtraMovesInfo());
        }
        p.setProperty("clock1", String.valueOf(state.getTimeProfile().timeLeftPlayer1Sec));
        p.setProperty("clock2", String.valueOf(state.getTimeProfile().timeLeftPlayer2Sec));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Writing to a byte array does not throw in practice, so the checked exception is
            // wrapped in an unchecked one rather than declared.
            p.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    @Override
    public TwoPlayerBoardGameState<Cell, Dimension, RenlenorPieceMove> deserialize(byte[] data) {
        try {
            Properties p = new Properties();
            p.load(new ByteArrayInputStream(data));
            // A missing key comes back as null, which valueOf and parseInt reject with runtime
            // exceptions; the catch below turns each of them into a null result.
            GameSettingsType type = GameSettingsType.valueOf(p.getProperty("type"));
            GameSide human = GameSide.valueOf(p.getProperty("human"));
            TimeConstraints time = TimeConstraints.valueOf(p.getProperty("time"));
            TwoPlayerBoardGameSettings settings;
            // Only the one-player type reads the difficulty, and only the one-player and online
            // types read the human side; any other type becomes a two-player game.
            if (type == GameSettingsType.ONE_PLAYER) {
                settings = TwoPlayerBoardGameSettings.onePlayer(human,
                        AIDifficulty.valueOf(p.getProperty("difficulty")), time);
            } else if (type == GameSettingsType.NETWORK) {
                settings = TwoPlayerBoardGameSettings.online(human, time);
            } else {
                settings = TwoPlayerBoardGameSettings.twoPlayer(time);
            }
            if (p.getProperty("custom") != null) {
                settings = settings.withCustomSettings(p.getProperty("custom"));
            }
            Dimension dimension = Dimension.of(Integer.parseInt(p.getProperty("rows")),
                    Integer.parseInt(p.getProperty("columns")));
            List<RenlenorPieceMove> moves = new ArrayList<>();
            String text = p.getProperty("moves");
            // An empty moves value means no moves; splitting it would give one empty pair that
            // parseInt rejects.
            if (!text.isEmpty()) {
                for (String pair : text.split(";")) {
                    String[] rc = pair.split(",");
                    int row = Integer.parseInt(rc[0]);
                    // A row of -1 reads as a pass whatever the column, so "-1,-1" becomes the null
                    // move; a pair without a comma fails on rc[1] and the read returns null.
                    moves.add(row == -1 ? RenlenorPieceMove.nullMove()
                            : RenlenorPieceMove.create(Cell.of(row, Integer.parseInt(rc[1]))));
                }
            }
            TwoPlayerImmutableTimeProfile clocks = new TwoPlayerImmutableTimeProfile();
            clocks.timeLeftPlayer1Sec = Integer.parseInt(p.getProperty("clock1"));
            clocks.timeLeftPlayer2Sec = Integer.parseInt(p.getProperty("clock2"));
            // The extra value is null when it was not written.
            return new TwoPlayerBoardGameState<>(settings, dimension, moves, p.getProperty("extra"), clocks);
        } catch (IOException | RuntimeException e) {
            // Not a saved game.
            return null;
        }
    }
}
