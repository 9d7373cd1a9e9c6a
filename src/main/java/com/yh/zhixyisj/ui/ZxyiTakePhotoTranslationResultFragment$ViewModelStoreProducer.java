/*
 * Turns a producer function into a supplier of a ViewModelStore by invoking the producer and
 * asking its result for its store on each call.
 */
package com.yh.zhixyisj.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZxyiTakePhotoTranslationResultFragment$ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Function0 producer;


    public ZxyiTakePhotoTranslationResultFragment$ViewModelStoreProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so a producer returning any other
        // type makes this throw ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.producer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
