/*
 * Packs many small, unrelated callbacks into one object, and the kind value set at construction
 * chooses what each interface method does. Only apply, getSpanSize, test and the two then methods
 * branch on kind. The token, invocation, app-set-ID and object-stream callbacks delegate the same
 * way for every kind, and run does nothing. A kind that matches no case in a method falls to that
 * method's default branch, so an unexpected kind still runs some body, in several methods with a
 * cast that can throw ClassCastException.
 */
package app.inappmessaging;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.v1.PerfMetric;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import completables.CompletedSignal;
import encoding.StreamEncoder;
import fetch.ConfigValues;
import fetch.FetchResult;
import filters.ValueFilter;
import reactive.Condition;
import reactive.Mapper;
import reactive.Operation;
import reports.Report;
import ixvelio.app.valvotec.screen.editor.addtext.AddTextAllStyleController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery.ImagePickerController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.view.TabEpoxyController;
import ixvelio.app.valvotec.screen.home.category.TemplateCategoryItemController;
import ixvelio.app.valvotec.screen.home.list.TemplateController;
import transport.Encoders;

public final class TagDispatcher implements Condition, Operation, Mapper, ValueFilter, Continuation, SuccessContinuation, OnSuccessListener,
        INativeTokenGeneratorListener, IInvocationCallbackInvoker, com.vungle.ads.internal.util.l_2,
        EpoxyModel.SpanSizeOverrideCallback {
    // Selects which callback body the shared methods run.
    public final int kind;

    public TagDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // reactive.Mapper
    public final Object apply(Object o) {
        // Each case turns its input into a result: an error into a completion signal, bytes
        // unchanged, and a report or a performance metric into serialized bytes.
        switch (kind) {
            case 2:
                {
                    // The error is discarded and replaced by the shared completed signal, so it is
                    // swallowed instead of propagated.
                    Throwable error = (Throwable) o;
                    return CompletedSignal.instance;
                }
            case 5:
                return (byte[]) o;
            case 8:
                {
                    Report report = (Report) o;
                    report.getClass();
                    // The report is written through the shared encoder into a fresh in-memory
                    // buffer, and that buffer's whole contents are returned.
                    StreamEncoder encoder = Encoders.encoder;
                    encoder.getClass();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.encode(stream, report);
                    } catch (IOException e) {
                        // an in-memory stream does not fail on write
                    }
                    return stream.toByteArray();
                }
            default:
                // Any kind other than 2, 5 or 8 lands here, so the input must be a PerfMetric.
                return ((PerfMetric) o).toByteArray();
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int spanCount, int position, int itemCount) {
        // Kinds 16 to 23 each pick one screen's span rule, and every other kind uses the picker's
        // row rule; all three arguments are passed through unchanged.
        switch (kind) {
            case 16:
                return AddTextAllStyleController.spanSize(spanCount, position, itemCount);
            case 17:
                return ImagePickerController.spanSize(spanCount, position, itemCount);
            case 18:
                return TabEpoxyController.spanSize(spanCount, position, itemCount);
            case 19:
                return TemplateCategoryItemController.gridSpanSize(spanCount, position, itemCount);
            case 20:
                return TemplateCategoryItemController.rowSpanSize(spanCount, position, itemCount);
            case 21:
                return TemplateController.gridSpanSize(spanCount, position, itemCount);
            case 22:
                return TemplateController.rowSpanSize(spanCount, position, itemCount);
            case 23:
                return ixvelio.app.valvotec.screen.picker.ImagePickerController.gridSpanSize(spanCount, position, itemCount);
            default:
                return ixvelio.app.valvotec.screen.picker.ImagePickerController.rowSpanSize(spanCount, position, itemCount);
        }
    }

    @Override // reactive.Condition
    public final boolean test(Object o) {
        boolean booleanValue;
        // Kind 0 and the default behave the same and return the negation of the boolean input; a
        // null input throws NullPointerException when it is unboxed.
        switch (kind) {
            case 0:
                booleanValue = (Boolean) o;
                break;
            case 3:
                {
                    InstallationIdentity identity = (InstallationIdentity) o;
                    // Kind 3 passes only when both the installation ID and the auth token's token
                    // string are non-null and non-empty; the auth token object itself must not be
                    // null.
                    return !TextUtils.isEmpty(identity.installationId) && !TextUtils.isEmpty(identity.authToken.token);
                }
            default:
                booleanValue = (Boolean) o;
                break;
        }
        return !booleanValue;
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object appSetIdInfo) {
        com.inmobi.media.s0_2.a((AppSetIdInfo) appSetIdInfo);
    }

    @Override // com.vungle.ads.internal.util.l_2
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return com.vungle.ads.internal.util.m_2.a(inputStream);
    }

    @Override // reactive.Operation
    public final void run() {}

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        // Both branches ignore the value after the cast and return an already-completed task with
        // a null result, so a chain built on it only waits for the previous step.
        switch (kind) {
            case 10:
                {
                    ConfigValues configValues = (ConfigValues) result;
                    return Tasks.forResult(null);
                }
            default:
                {
                    FetchResult fetchResult = (FetchResult) result;
                    return Tasks.forResult(null);
                }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The incoming task is never inspected, so its success or failure does not change the
        // result: kind 6 yields 403 and every other kind yields -1, boxed as Integer.
        switch (kind) {
            case 6:
                {
                    return 403;
                }
            default:
                {
                    return -1;
                }
        }
    }
}
