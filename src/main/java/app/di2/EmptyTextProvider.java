/*
 * A PurchaseManager2 whose getText() always returns an empty string.
 */
package app.di2;

public class EmptyTextProvider implements PurchaseManager2 {

	@Override
	public String getText() {
		return "";
	}
}
