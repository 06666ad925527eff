// Epoxy's span-size callback under its shrunk name: c gives the span size, handed on to Epoxy's own getSpanSize.
package com.airbnb.epoxy;

public interface f0_2 extends EpoxyModel.SpanSizeOverrideCallback {
    int c(int spanCount, int position, int itemCount);

    @Override
    default int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return c(totalSpanCount, position, itemCount);
    }
}
