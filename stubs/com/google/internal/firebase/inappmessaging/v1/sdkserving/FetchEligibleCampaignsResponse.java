package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.List;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

// Stand-in for In-App Messaging's FetchEligibleCampaignsResponse: the campaigns a fetch returned.
public final class FetchEligibleCampaignsResponse {
    private final List<CampaignProto$ThickContent> messages;

    public FetchEligibleCampaignsResponse(List<CampaignProto$ThickContent> messages) {
        this.messages = messages;
    }

    /**
     * Returns the given list as is, even null, unlike protobuf's getter.
     */
    public List<CampaignProto$ThickContent> getMessagesList() {
        return messages;
    }
}
