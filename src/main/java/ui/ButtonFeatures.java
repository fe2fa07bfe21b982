package ui;

/**
 * The button features handed to each UiBuilder. UiBuilder takes it and keeps nothing of it.
 */
public final class ButtonFeatures {
}
