package common.ui.base;

/** The city picker's base activity: the app's page base (the picker builds its page in its own onCreate). */
public abstract class BaseActivity extends app.ui.base2.BaseActivity {
}
