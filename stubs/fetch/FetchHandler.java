package fetch;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import errors.FetchException;

// Stand-in for Firebase Remote Config's fetch handler: fetches from the fetcher it is given and caches the config.
public final class FetchHandler {
    public final ConfigCache cache = new ConfigCache();
    public final Executor executor = Runnable::run; // runs the continuation in place
    private final Fetcher fetcher;

    public FetchHandler(Fetcher fetcher) {
        this.fetcher = fetcher;
    }

    public FetchResult fetch(String installationId, String token, Date date, Map<String, String> parameters) throws FetchException {
        return fetcher.fetch(installationId, token, date, parameters);
    }

    public interface Fetcher {
        FetchResult fetch(String installationId, String token, Date date, Map<String, String> parameters) throws FetchException;
    }

    public static final class ConfigCache {
        public ConfigValues config;

        public Task<ConfigValues> store(ConfigValues config) {
            this.config = config;
            return Tasks.forResult(config);
        }
    }
}
