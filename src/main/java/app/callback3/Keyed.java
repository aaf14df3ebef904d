package app.callback3;

public interface Keyed<T>{

}
