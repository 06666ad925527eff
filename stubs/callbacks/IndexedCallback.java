package callbacks;

import java.util.Comparator;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

// Stand-in for In-App Messaging's campaign order (R8 lambda group; kind 12 is the only body): lower priority value first.
public final class IndexedCallback implements Comparator<Object> {
    public IndexedCallback(int kind) {}

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((CampaignProto$ThickContent) first).priority, ((CampaignProto$ThickContent) second).priority);
    }
}
