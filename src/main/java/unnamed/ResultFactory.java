/*
 * A one-method factory that builds an Output from an InputSpec; `hashCode` is redeclared as part
 * of the contract.
 */
package unnamed;

public interface ResultFactory {
	Output createOutput(InputSpec inputSpec);

	@Override
	int hashCode();
}
