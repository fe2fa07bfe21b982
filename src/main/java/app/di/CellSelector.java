/*
 * Hover highlighter for the board. It shows a marker on the cell under the pointer only when input
 * is unlocked, particles are enabled and the cell maps to a legal game move. Otherwise it removes
 * the marker's actor. Either way it refreshes the marker against the current piece layer. The
 * constructor builds the marker and registers a report callback wrapping this selector.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.campaign.ReportCallback;
import controls.InputLock;
import play.ParticleSet;
import app.sprite.BoardTheme;
import effects.CellMarker;
import app.grid.Direction;
import input.CellHighlighter;
import app.logging.LoggerFactory;
import mapping.MoveMapper;
import app.registry.ListenerRegistry;
import render.BoardScene;
import app.board.view.PieceLayer;
import render.ScaleProvider;

import java.util.Objects;

public class CellSelector implements CellHighlighter {

    public final InputLock input;
    public final ParticleSet particles;
    public final BoardTheme<Stone> theme;
    public final RenlenorGame game;
    public final MoveMapper mapper;
    public final CellMarker<Cell> marker;

    /**
     * Set only during onHover, from a BoardGroup board, so it stays null until such a board is
     * attached.
     */
    public PieceLayer<Stone> pieces;
    public boolean pending;
    /** Set by the board it is attached to, which it draws on. */
    public boolean attached;
    public app.board.ObservableBoard board;

    public CellSelector(
            LoggerFactory context, AssetManager assets, ListenerRegistry<BoardScene<Stone, Cell, Dimension>> listeners,
            ScaleProvider<Stone> scales, InputLock input, ParticleSet particles,
            BoardTheme<Stone> theme, RenlenorGame game,
            MoveMapper mapper) {
        this.input = input;
        this.particles = particles;
        this.theme = theme;
        this.game = game;
        this.mapper = mapper;
        // The marker is sized with the scale for Stone.FIRST, so markers for both sides share that
        // one scale.
        this.marker =
                new CellMarker<>(
                        context,
                        assets,
                        scales.scaleOf(Stone.FIRST));
        // Alpha is set once here, and onHover changes only the marker's style, position and actor.
        this.marker.alpha = 0.5f;
        // Registering this selector with the listener registry means every construction adds one
        // more callback. The 8 is passed as given.
        listeners.add(
                new ReportCallback(
                        this, 8));
    }

    @Override
    public void onHover(Coordinate coordinate) {
        // A non-Cell coordinate throws ClassCastException here. Null passes the cast and falls
        // through to the removal branch.
        Cell cell = (Cell) coordinate;
        // The marker is drawn on the pieces of the board it was attached to.
        if (board instanceof app.board.view.BoardGroup) {
            // For any other board type, pieces keeps its earlier value.
            pieces = ((app.board.view.BoardGroup<Stone>) board).pieces;
        }
        if (!this.input.isLocked() && this.particles.isEnabled() && cell != null) {
            Objects.requireNonNull(this.mapper);
            if (game.isLegalMove(this.mapper.toMove(cell))) {
                // The style follows the side reported by the particle set, converted to a stone,
                // so the marker matches the side to move.
                this.marker.style = theme.styleFor(
                        Stone.fromSide(this.particles.getSide()));
                this.marker.moveTo(this.pieces, cell);
                this.marker.refresh(this.pieces);
                return;
            }
        }
        // No legal move under the pointer: take the marker actor off the board.
        Actor actor = this.marker.actor;
        // The null check means repeated hovers over illegal cells only refresh, after the first
        // removal has cleared the actor and cell.
        if (actor != null) {
            actor.remove();
            this.marker.actor = null;
            this.marker.cell = null;
        }
        this.marker.refresh(this.pieces);
    }

    @Override
    public Cell neighborOf(Coordinate cell, Direction direction) {
        // No neighbour is ever reported, whatever cell or direction is given.
        return null;
    }

    @Override
    public boolean isSelectable(Coordinate cell) {
        // Every coordinate counts as selectable, including ones outside the board.
        return true;
    }
}
