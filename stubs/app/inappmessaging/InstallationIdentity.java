package app.inappmessaging;

import installations.InstallationToken;

// Stand-in for In-App Messaging's installation id result: the id and its auth token.
public final class InstallationIdentity {
    public final String installationId;
    public final InstallationToken authToken;

    public InstallationIdentity(String installationId, InstallationToken authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }
}
