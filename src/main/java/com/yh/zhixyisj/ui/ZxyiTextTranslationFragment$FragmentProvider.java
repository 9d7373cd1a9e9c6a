/*
 * Wraps a fixed Fragment as a no-argument Kotlin function, so the fragment can be passed where an
 * owner producer is expected.
 */
package com.yh.zhixyisj.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZxyiTextTranslationFragment$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public ZxyiTextTranslationFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
