/*
 * Wraps one fragment reference as a no-argument function; ZxyiHomeFragment uses it as the owner
 * producer when looking up its view-model store.
 */
package com.yh.zhixyisj.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZxyiHomeFragment$FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public ZxyiHomeFragment$FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
