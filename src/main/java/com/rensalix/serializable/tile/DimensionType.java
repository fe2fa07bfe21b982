package com.rensalix.serializable.tile;

/**
 * The size of a board, iterable over its coordinates.
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD> {
}
