package app.base.core.di.component.holder;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * The app-wide component held by {@link AppComponentHolder}: the Application, its context and the shared Gson.
 * Callers use both the accessor and the property form (context(), getContext(), .context ...).
 */
public class BaseAppComponent {
    private final Application application;
    private final Gson gson;

    public BaseAppComponent(Application application, Gson gson) {
        this.application = application;
        this.gson = gson;
    }

    public BaseAppComponent(Application application) {
        this(application, new Gson());
    }

    public Application application() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    /** What the start checks (ThrottleGate.shouldThrottleStart) look at: the Application. */
    public Application startState() {
        return application;
    }

    /** What WXManager reads as the component's service: the Application. */
    public Application service() {
        return application;
    }

    public Context context() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context appContext() {
        return application;
    }

    public Context applicationContext() {
        return application;
    }

    public int accentColorId() {
        return net.hjaandroidfvc.szctsfactor.qcw.R.color.accent;
    }

    /** The app's start-up delegate (BaseApp's initializer; its intent callback opens pages), asked for by the lock page. */
    public app.support.base.BaseAdapter navigator() {
        return ((app.framework.base.core.app.host.BaseApp) application).getInitializer();
    }

    public Gson gson() {
        return gson;
    }
}
