/*
 * Event carrying the coin balance before and after a change; for example, 120 then 95 gives a
 * change of -25.
 */
package app.event;

public class CoinBalanceChangedEvent implements AppEvent {

  public final int previousBalance;
  public final int newBalance;

  public CoinBalanceChangedEvent(int previousBalance, int newBalance) {
    this.previousBalance = previousBalance;
    this.newBalance = newBalance;
  }

  @Override
  public EventType getType() {
    return EventType.COIN_BALANCE_CHANGED;
  }
}
