// Stands in for the WorkerWrapper.Resolution a cancelled worker run ends in.
package unnamed;

public final class RetryResult implements WorkerResult {
}
