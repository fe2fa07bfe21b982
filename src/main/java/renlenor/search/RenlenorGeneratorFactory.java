/*
 * The shared factory in Holder is created on first use of Holder, and each get() returns a new
 * RenlenorMoveGenerator.
 */
package renlenor.search;

public final class RenlenorGeneratorFactory implements javax.inject.Provider {

	public static final class Holder {
		public static final RenlenorGeneratorFactory INSTANCE = new RenlenorGeneratorFactory();
	}
	
	@Override
	public Object get() {
		return new RenlenorMoveGenerator();
	}
}
