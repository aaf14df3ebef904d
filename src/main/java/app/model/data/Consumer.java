/*
 * Lambda target receiving one value for side effects and returning nothing.
 */
package app.model.data;

@FunctionalInterface
public interface Consumer<T> {
  void accept(T input);
}
