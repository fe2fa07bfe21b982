/*
 * A zoomable board view that passes its new width and height to each registered listener whenever
 * its size changes.
 */
package app.board;

import app.widget.ZoomableView;

import events.EventListener;

import geometry.Bounds;

import java.util.ArrayList;
import java.util.List;

/**
 * A board whose listeners hear of every change of its size.
 */
public abstract class ObservableBoard extends ZoomableView implements BoardModel {
    public final List<EventListener> listeners = new ArrayList<>();

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        Bounds size = new Bounds(getWidth(), getHeight());
        // Loops over a copy so that a listener may add or remove listeners while it is being told.
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(size);
        }
    }
}
