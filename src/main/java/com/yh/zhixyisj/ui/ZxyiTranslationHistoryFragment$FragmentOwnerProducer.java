/*
 * A no-argument function that returns the fragment given at construction, used by the history
 * fragment to supply itself as the owner of its view model's store.
 */
package com.yh.zhixyisj.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZxyiTranslationHistoryFragment$FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public ZxyiTranslationHistoryFragment$FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
