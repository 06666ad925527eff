/*
 * Static forwarders: both x overloads pass a flow, a lifecycle owner and a block to collectIn, one
 * for any flow and one for a HomeViewModel's premium flag, while i wraps buildSerialDescriptor.
 */
package kotlin.jvm.internal;

import androidx.lifecycle.LifecycleOwner;

import common.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import viewmodel.HomeViewModel;

// Static helpers: collecting a flow for as long as a lifecycle owner lives.
public final class k_2 {
    private k_2() {
    }

    public static <T> void x(Flow<? extends T> source, LifecycleOwner owner, Function1<? super T, Unit> block) {
        ViewExtensionsKt.collectIn(source, owner, block);
    }

    /**
     * isPremium() is Java's getter for HomeViewModel's isPremium StateFlow, which holds false
     * until the premium check launched in its init finishes.
     */
    public static void x(HomeViewModel viewModel, LifecycleOwner owner, Function1<? super Boolean, Unit> block) {
        ViewExtensionsKt.collectIn(viewModel.isPremium(), owner, block);
    }

    public static kotlinx.serialization.descriptors.SerialDescriptor i(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters,
            Function1<? super kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, Unit> builder) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
