/*
 * Lambda target taking two arguments of independent types and returning nothing.
 */
package app.model.data;

@FunctionalInterface
public interface BiConsumer<T, O> {
  void consume(T t1, O t2);
}
