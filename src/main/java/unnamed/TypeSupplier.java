/*
 * Supplies an Object each time invoke is called.
 */
package unnamed;

public interface TypeSupplier {
    Object invoke();
}
