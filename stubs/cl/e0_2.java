// kotlinx.serialization's EnumDescriptor as renamed (Java, as its base class is internal to Kotlin callers): j adds a constant name.
package cl;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class e0_2 extends PluginGeneratedSerialDescriptor {
    public e0_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Builds a new descriptor on each call, where kotlinx.serialization's EnumDescriptor
        // builds them once, lazily, and reuses them.
        return SerialDescriptorsKt.buildSerialDescriptor(getSerialName() + "." + getElementName(index), StructureKind.OBJECT.INSTANCE,
                new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    public void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
