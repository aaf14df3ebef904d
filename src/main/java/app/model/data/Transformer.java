/*
 * Lambda target mapping one input value to a result value.
 */
package app.model.data;

@FunctionalInterface
public interface Transformer<T, R> {
  R apply(T input);
}
