/*
 * Transform that MappedFuture applies to values and to errors; it may throw.
 */
package channel;

/** Turns a future's value, or its failure, into another. */
public interface FutureMapper {
    Object map(Object value) throws Exception;
}
