package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import reactive.Condition;

// Stand-in for In-App Messaging's campaign filter (R8 lambda group; kind 2 is the only body): asks the manager.
public final class CampaignFilter implements Condition {
    private final CampaignFetcher campaignFetcher;

    public CampaignFilter(CampaignFetcher campaignFetcher, int kind) {
        this.campaignFetcher = campaignFetcher;
    }

    @Override
    public boolean test(Object content) {
        return campaignFetcher.isShowable((CampaignProto$ThickContent) content);
    }
}
