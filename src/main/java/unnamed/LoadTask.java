/*
 * An interface with no methods that stands for a load in LoadCallback.
 */
package unnamed;

public interface LoadTask {
}
