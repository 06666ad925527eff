package androidx.core.app;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import okhttp3.Call;
import okhttp3.EventListener;

// R8 lambda group over Play services tasks and OkHttp: kind 24 hands on the captured value as a done task,
// kind 29 is the factory of the captured EventListener.
public final class h_2 implements SuccessContinuation, EventListener.Factory {
    private final Object captured;

    public h_2(Object captured, int kind) {
        this.captured = captured;
    }

    @Override
    public Task then(Object ignored) {
        return Tasks.forResult(captured);
    }

    @Override
    public EventListener create(Call call) {
        return (EventListener) captured;
    }
}
