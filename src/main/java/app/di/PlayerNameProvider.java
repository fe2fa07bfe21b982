/*
 * Names sides by colour: FIRST is Black, and any other value, null included, is White in both
 * names and win messages.
 */
package app.di;

import com.rensalix.serializable.side.GameSide;

import names.SideNames;

public class PlayerNameProvider implements SideNames {
  
  @Override
  public String sideName(GameSide side) {
    return side == GameSide.FIRST ? "Black" : "White";
  }
  
  @Override
  public String winMessage(GameSide winner) {
    return winner == GameSide.FIRST ? "Black won!" : "White won!";
  }
}
