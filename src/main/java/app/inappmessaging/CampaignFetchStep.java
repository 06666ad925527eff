/*
 * Acts as either a stream mapper or a task continuation, and each role reads the five constructor
 * slots as different types. As a mapper, it turns an eligible-campaigns response into a filtered,
 * transformed and buffered stream of campaign messages. As a continuation, it waits on an
 * installation ID task and an auth token task, runs a fetch, and caches the fetched config only
 * when the fetch status is zero. Callers must fill the slots with the types the chosen method
 * casts to, or that method throws ClassCastException.
 */
package app.inappmessaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;

import callbacks.IndexedCallback;
import checks.Checks;
import errors.FetchClientException;
import errors.FetchException;
import fetch.FetchHandler;
import fetch.FetchResult;
import installations.InstallationToken;
import mappers.ElementMapper;
import operators.BufferingStream;
import operators.ElementStream;
import operators.IterableSource;
import operators.StreamBase;
import operators.TransformStream;
import reactive.Mapper;
import results.MappedResult;
import streams.SourceStream;
import wrappers.CallbackWrapper;

public final class CampaignFetchStep implements Mapper, Continuation {
    public final Object input;
    public final Object fallback;
    public final Object retry;
    public final Object extra;
    public final Object last;

    public CampaignFetchStep(Object input, Object fallback, Object retry, Object extra, Object last) {
        this.input = input;
        this.fallback = fallback;
        this.retry = retry;
        this.extra = extra;
        this.last = last;
    }

    @Override // reactive.Mapper
    public final Object apply(Object response) {
        CampaignFetcher campaignFetcher = (CampaignFetcher) input;
        String event = (String) fallback;
        Mapper firstMapper = (Mapper) retry;
        Mapper secondMapper = (Mapper) extra;
        Mapper thirdMapper = (Mapper) last;
        FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) response;
        // Throws NullPointerException here if the fetcher slot is null, before any stream is
        // built.
        campaignFetcher.getClass();
        List<CampaignProto$ThickContent> messagesList = fetchEligibleCampaignsResponse.getMessagesList();
        // A null message list is rejected at once instead of producing an empty stream.
        if (messagesList == null) {
            throw new NullPointerException("source is null");
        }
        // Order matters: messages pass the campaign filter first, then the event-specific step,
        // then the three caller-supplied mappers in slot order, so each mapper sees only what
        // survived the earlier stages.
        StreamBase stream = new TransformStream(new TransformStream(new IterableSource(messagesList, 1), new CampaignFilter(campaignFetcher, 2), 0), new com.facebook.g_2(event), 0).transform(firstMapper).transform(secondMapper).transform(thirdMapper);
        TransformStream flattened = new TransformStream(new TransformStream(stream, ElementMapper.INSTANCE, 2), new CallbackWrapper(new IndexedCallback(12), 15), 1);
        int bufferSize = SourceStream.bufferSize;
        // The buffer size comes from the shared stream default and must be positive; zero or a
        // negative value fails here.
        Checks.requirePositive(bufferSize, "bufferSize");
        ElementStream elementStream = new ElementStream(new BufferingStream(flattened, bufferSize));
        return new MappedResult(elementStream, new CampaignMessageMapper(campaignFetcher, event, 1), 0);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FetchHandler fetchHandler = (FetchHandler) input;
        Task installationIdTask = (Task) fallback;
        Task authTokenTask = (Task) retry;
        Date date = (Date) extra;
        Map parameters = (Map) last;
        fetchHandler.getClass();
        // The ID task is checked first, so if both tasks failed, the error reports the missing ID
        // and carries only the ID task's exception.
        if (installationIdTask.isSuccessful()) {
            if (authTokenTask.isSuccessful()) {
                String installationId = (String) installationIdTask.getResult();
                String token = ((InstallationToken) authTokenTask.getResult()).token;
                try {
                    FetchResult fetchResult = fetchHandler.fetch(installationId, token, date, parameters);
                    // A nonzero status is returned as is, and nothing is written to the cache.
                    if (fetchResult.status != 0) {
                        return Tasks.forResult(fetchResult);
                    }
                    // For status zero the config is stored first, and the result is delivered only
                    // after that store succeeds, on the handler's executor; a failed store fails
                    // the returned task.
                    return fetchHandler.cache.store(fetchResult.config).onSuccessTask(fetchHandler.executor, new androidx.core.app.h_2(fetchResult, 24));
                } catch (FetchException e) {
                    // Fetch failures become a failed task instead of escaping the continuation.
                    return Tasks.forException(e);
                }
            }
            return Tasks.forException(new FetchClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        }
        return Tasks.forException(new FetchClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
    }
}
