/*
 * Pairs each campaign with the constructor's event in a TriggeredMessage and emits it as a
 * one-item Maybe.
 */
package app.inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import io.reactivex.Maybe;
import reactive.Mapper;

// Stand-in for In-App Messaging's message mapper (R8 lambda group; kind 1 is the only body): campaign -> triggered message.
public final class CampaignMessageMapper implements Mapper {
    private final String event;

    public CampaignMessageMapper(CampaignFetcher campaignFetcher, String event, int kind) {
        this.event = event;
    }

    @Override
    public Object apply(Object content) {
        return Maybe.just(new TriggeredMessage((CampaignProto$ThickContent) content, event));
    }

    public static final class TriggeredMessage {
        public final CampaignProto$ThickContent campaign;
        public final String event;

        TriggeredMessage(CampaignProto$ThickContent campaign, String event) {
            this.campaign = campaign;
            this.event = event;
        }
    }
}
