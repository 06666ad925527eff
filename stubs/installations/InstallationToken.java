package installations;

// Stand-in for Firebase Installations' InstallationTokenResult: the auth token.
public final class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
