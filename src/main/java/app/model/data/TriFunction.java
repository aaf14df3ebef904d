/*
 * Lambda target combining three arguments of independent types into one result.
 */
package app.model.data;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {
  R combine(T t1, O t2, P t3);
}
