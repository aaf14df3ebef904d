/*
 * Shows one news item's web page. Launcher.startActivity puts the title and URL into the intent,
 * and onCreate reads them back. onCreate then sets up the WebView with clients that report to
 * NewsWebViewModel, registers observers that turn the view model's title, loading, progress and
 * ready states into view changes, and lets the view model load the page. navigateBack steps back
 * through the web history before closing the page.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.R;
import app.databinding.NewsActivityBinding;
import app.model.data.Consumer;
import app.news.tabs.visibility.FinishClickListener;
import app.news.tabs.visibility.NewsWebChromeClient;
import app.news.tabs.visibility.NewsWebViewClient;
import app.news.tabs.visibility.NewsWebViewModel;
import app.news.tabs.visibility.ProgressObserver;
import app.news.tabs.visibility.ReloadClickListener;
import app.news.tabs.visibility.RetryClickListener;
import app.news.tabs.visibility.TabVisibilityObserver;
import app.news.tabs.visibility.TitleObserver;
import app.news.tabs.visibility.VisibilityObserver;

/** The news detail page: the news item's page in a web view, with its title and load progress. */
public class NewsActivity extends AppCompatActivity {
    /**
     * Extra keys that Launcher writes and onCreate reads; both sides depend on the same strings.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    /**
     * A single shared Launcher, so callers start the page through NewsActivity.companion.
     */
    public static final Launcher companion = new Launcher();

    public NewsActivityBinding binding;
    /**
     * Empty until onCreate, which keeps it non-null even when the intent has no URL.
     */
    public String url = "";
    private NewsWebViewModel viewModel;

    /** Opens the page of a news item. */
    public static final class Launcher {
        /** Starts the page with the item's title and address; [result] is told whether it started. */
        public void startActivity(Context context, String title, String url, Consumer<Boolean> result) {
            Intent intent = new Intent(context, NewsActivity.class)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_URL, url);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            boolean started = true;
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                started = false;
            }
            // Called once on every path that ends normally, so result must not be null.
            result.accept(started);
        }
    }

    /** Goes back in the page's history, or leaves the page at its first one. */
    public void navigateBack() {
        // Example: after following two links from the first page, two backs return to it and a
        // third finishes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    public NewsWebViewModel getErrorReporter() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set first; everything below, and navigateBack, reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.news_activity);
        // Scoped to this activity, so the same view model outlives configuration changes;
        // getErrorReporter returns it.
        viewModel = new ViewModelProvider(this).get(NewsWebViewModel.class);
        String extraUrl = getIntent().getStringExtra(EXTRA_URL);
        url = extraUrl == null ? "" : extraUrl;
        binding.titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Both clients get the view model, so page events update its LiveData, which the observers
        // below turn into view changes.
        webView.setWebViewClient(new NewsWebViewClient(viewModel));
        webView.setWebChromeClient(new NewsWebChromeClient(viewModel));
        viewModel.getTitle().observe(this, new TitleObserver(this));
        viewModel.isLoading().observe(this, new VisibilityObserver(this));
        viewModel.getProgress().observe(this, new ProgressObserver(this));
        viewModel.isReady().observe(this, new TabVisibilityObserver(this));
        binding.stateContainer.emptyView.setOnClickListener(new ReloadClickListener(this));
        binding.backView.setOnClickListener(new RetryClickListener(this));
        binding.closeView.setOnClickListener(new FinishClickListener(this));
        // Loading starts last, after every observer is registered, so the first title, loading and
        // progress changes reach the views.
        viewModel.load(webView, url);
    }
}
