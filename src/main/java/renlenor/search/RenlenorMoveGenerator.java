package renlenor.search;

import resolving.Resolver;
import ai.search.SearchMove;
import ai.search.SearchState;
import app.di.TerritoryTracker;
import app.di.AIController;
import app.grid.Direction;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class RenlenorMoveGenerator implements Resolver {

	private static final int BORDER = 1;
	private static final int MAX_CANDIDATES = 5;

	@Override
	public List<SearchMove> resolve(SearchState state) {
		AIController game = (AIController)state;

		List<SearchMove> out = new ArrayList<SearchMove>();

		// After a pass, the only candidate is a pass back while the side to move leads. Otherwise
		// the usual candidates follow. This also stores the computed score in game.score.
		if (game.isLastMovePass()) {
			if (game.isLastMovePass() && (
					(game.score = game.computeScore()).margin > 0 && game.getCurrentSide() == GameSide.FIRST ||
							game.score.margin < 0 && game.getCurrentSide() == GameSide.SECOND)) {
				// After a pass, pass back only while ahead; no other move is offered.
				RenlenorPieceMove pass = RenlenorPieceMove.nullMove();
				// Same value as a win in evaluateMove.
				pass.setValue(1000000);
				out.add(pass);
				return out;
			}
		}

		List<RenlenorPieceMove> moves = game.getLegalMoves();
		// The fixed seed repeats the shuffle order, so the same five distant moves are kept each
		// run.
		Collections.shuffle(moves, new Random(4332));

		int candidateCount = 0;
		for (SearchMove m : moves) {
			if (!((RenlenorPieceMove) m).isNull()) {
				Cell point = ((RenlenorPieceMove) m).getCell();
				boolean inFormation = false;

				scan:
				for (Direction dir : Direction.ADJACENT) {
					Cell neighbour = point;
					// With BORDER at 1 only direct neighbours are checked. An off-board neighbour
					// ends that direction.
					for (int step = 0; step < BORDER; step++) {
						neighbour = neighbour.apply(dir.offset);
						if (!game.dimension.isValid(neighbour)) {
							break;
						}
						// An occupied neighbour puts the move in contact with the stones.
						if (!game.cellMarks.isEmpty(neighbour)) {
							inFormation = true;
							break scan;
						}
					}
				}

				// Moves away from every stone are capped at MAX_CANDIDATES.
				if (inFormation) {
					m.setValue(evaluateMove(game, m));
					out.add(m);
				} else if (candidateCount < MAX_CANDIDATES) {
					candidateCount++;
					m.setValue(evaluateMove(game, m));
					out.add(m);
				}
			} else {
				// A pass is always offered and evaluated.
				m.setValue(evaluateMove(game, m));
				out.add(m);
			}
		}

		if (out.isEmpty() && !moves.isEmpty()) {
			out.add(moves.get(0));
		}

		return out;
	}

	/**
	 * Plays the move on the given state, scores it, then undoes it. The state matches its prior
	 * position only after undo.
	 */
	public final int evaluateMove(SearchState state, SearchMove m) {

		AIController game = (AIController) state;
		game.applyMove((RenlenorPieceMove) m, false);

		// The side is read after the move has been applied.
		GameSide mover = game.getCurrentSide();
		GameSide foe   = mover.opponent();

		int score;
		if (game.result.isFinished()) {
			if (game.result.state == 2) {
				score = 0;
			} else if (game.result.winner == foe) {
				score = 1000000;
			} else {
				score = -1000000;
			}
		} else {
			// Weighted tracker counts, and the stones each side has lost to captures (countStones).
			TerritoryTracker tracker = game.territoryTracker;
			int foeTerritory  = foe == GameSide.FIRST ? tracker.firstCount : tracker.secondCount;
			int moverTerritory = mover == GameSide.FIRST ? tracker.firstCount : tracker.secondCount;

			// E.g. foe territory 3, own 1, own stones lost 10, foe stones lost 8: 60 - 20 + 1000 -
			// 800 = 240.
			score = 0
					+ 20 * foeTerritory
					- 20 * moverTerritory
					+ 100 * game.countStones(mover)
					- 100 * game.countStones(foe);
		}

		// resolve scores every candidate on the same game, so each must be undone before the next.
		game.undo(false);

		return score;
	}

}
