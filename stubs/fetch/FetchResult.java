package fetch;

// Stand-in for Firebase Remote Config's fetch response: status (0 = new config fetched) and the config.
public final class FetchResult {
    public final int status;
    public final ConfigValues config;

    public FetchResult(int status, ConfigValues config) {
        this.status = status;
        this.config = config;
    }
}
