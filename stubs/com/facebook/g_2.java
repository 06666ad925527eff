package com.facebook;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import reactive.Condition;

// Stand-in for In-App Messaging's trigger filter: passes a campaign that the event triggers.
public final class g_2 implements Condition {
    private final String event;

    public g_2(String event) {
        this.event = event;
    }

    @Override
    public boolean test(Object content) {
        return ((CampaignProto$ThickContent) content).triggerEvents.contains(event);
    }
}
