package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

// Stand-in for In-App Messaging's stream manager: a test device sees every campaign, others only the running ones.
public final class CampaignFetcher {
    private final boolean testDevice;

    public CampaignFetcher(boolean testDevice) {
        this.testDevice = testDevice;
    }

    boolean isShowable(CampaignProto$ThickContent content) {
        long now = System.currentTimeMillis();
        return testDevice || (content.startMillis <= now && now < content.endMillis);
    }
}
