/*
 * MenuAction whose perform does nothing; EmptyMenuProvider supplies it.
 */
package app.menu2;

public class NoOpMenuAction implements MenuAction {

    @Override
    public void perform() {
    }
}
