package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

// Stand-in for In-App Messaging's stream manager: it shows only the running campaigns.
public final class CampaignFetcher {
    boolean isShowable(CampaignProto$ThickContent content) {
        long now = System.currentTimeMillis();
        return content.startMillis <= now && now < content.endMillis;
    }
}
