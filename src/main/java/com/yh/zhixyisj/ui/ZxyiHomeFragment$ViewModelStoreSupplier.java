package com.yh.zhixyisj.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import zxyispY.zxyiNnJ.zxyi51U.zxyiMa3i;
import zxyispY.zxyiNnJ.zxyiBB7.zxyiI6b7;
import zxyispY.zxyiNnJ.zxyiBB7.zxyignfQ;

/**
 * Returns the ViewModelStore of whatever ownerProducer yields. That result must be a
 * ViewModelStoreOwner, or the cast fails.
 */
public final class ZxyiHomeFragment$ViewModelStoreSupplier extends zxyiI6b7<ViewModelStore> implements zxyiMa3i<ViewModelStore> {
    final zxyiMa3i ownerProducer;

    public ZxyiHomeFragment$ViewModelStoreSupplier(zxyiMa3i ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read on every invoke, not cached.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        zxyignfQ.zxyi2SRgW(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
