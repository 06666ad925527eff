package com.google.internal.firebase.inappmessaging.v1;

import java.util.List;

// Stand-in for In-App Messaging's CampaignProto.ThickContent (named as the caller imports it): one fetched campaign.
public final class CampaignProto$ThickContent {
    public final int priority;
    public final long startMillis;
    public final long endMillis;
    public final List<String> triggerEvents;

    public CampaignProto$ThickContent(int priority, long startMillis, long endMillis, List<String> triggerEvents) {
        this.priority = priority;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.triggerEvents = triggerEvents;
    }
}
