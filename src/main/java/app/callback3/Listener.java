package app.callback3;

public interface Listener{
    void onComplete();
    void onRefresh();
}
