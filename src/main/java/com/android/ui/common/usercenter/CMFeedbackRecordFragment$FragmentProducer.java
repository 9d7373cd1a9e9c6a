/*
 * Supplies one fixed fragment as a no-argument function, so the view-model store producer can
 * reach the fragment whose store holds the feedback view model.
 */
package com.android.ui.common.usercenter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CMFeedbackRecordFragment$FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment fragment;

   public CMFeedbackRecordFragment$FragmentProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
