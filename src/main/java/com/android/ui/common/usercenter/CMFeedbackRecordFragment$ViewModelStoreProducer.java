/*
 * Resolves a view-model store on demand. invoke calls the wrapped producer, casts its result to a
 * store owner and returns that owner's store, so the store is looked up only when the view model
 * is first requested. The cast throws ClassCastException if the producer returns anything that is
 * not a store owner.
 */
package com.android.ui.common.usercenter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CMFeedbackRecordFragment$ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 producer;

   public CMFeedbackRecordFragment$ViewModelStoreProducer(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.producer.invoke()).getViewModelStore();
      return viewModelStore;
   }
}
