/*
 * Supplies a fixed fragment each time it is invoked, as a no-argument Kotlin function. The
 * feedback record fragment passes itself, so the view-model store producer can reach it.
 */
package com.yh.zhixyisj.ui.usercenter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZxyiFeedbackRecordFragment$FragmentProducer  extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment fragment;
   
   public ZxyiFeedbackRecordFragment$FragmentProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
   
   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
