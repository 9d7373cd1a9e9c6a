/*
 * Turns a producer of a view-model store owner into a producer of that owner's store. Each invoke
 * calls the wrapped function, casts its result to ViewModelStoreOwner and returns that owner's
 * store.
 */
package com.yh.zhixyisj.ui.usercenter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZxyiFeedbackRecordFragment$ViewModelStoreProducer  extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;
   
   public ZxyiFeedbackRecordFragment$ViewModelStoreProducer(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
   
   @Override
   public final ViewModelStore invoke() {
      // The cast throws ClassCastException if the wrapped function returns something that is not a
      // ViewModelStoreOwner.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      return viewModelStore;
   }
}
