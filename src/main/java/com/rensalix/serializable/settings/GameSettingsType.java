package com.rensalix.serializable.settings;

/**
 * Who plays: one human against the AI, two humans on one device, or a network match.
 */
public enum GameSettingsType {
  ONE_PLAYER,
  TWO_PLAYER,
  NETWORK
}
