/*
 * Wraps one Fragment as a zero-argument Kotlin function that always returns that same fragment, so
 * the fragment can be handed to lazy view-model lookups.
 */
package com.yh.zhixyisj.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZxyiTakePhotoTranslationResultFragment$FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {

    final Fragment fragment;


    public ZxyiTakePhotoTranslationResultFragment$FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        // No copy or lookup is made; the reference captured in the constructor is returned each
        // time.
        return this.fragment;
    }
}
