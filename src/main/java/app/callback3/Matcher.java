package app.callback3;

public interface Matcher<T> {
    boolean matchesAt(T subject, int index);

}
