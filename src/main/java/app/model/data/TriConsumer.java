/*
 * Lambda target taking three arguments of independent types and returning nothing.
 */
package app.model.data;

@FunctionalInterface
public interface TriConsumer<T, O, P> {
  void consume(T t1, O t2, P t3);
}
