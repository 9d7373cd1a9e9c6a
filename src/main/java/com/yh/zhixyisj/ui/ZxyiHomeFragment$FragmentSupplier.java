package com.yh.zhixyisj.ui;

import androidx.fragment.app.Fragment;

import zxyispY.zxyiNnJ.zxyi51U.zxyiMa3i;
import zxyispY.zxyiNnJ.zxyiBB7.zxyiI6b7;

/**
 * Always returns the fragment passed in. It serves as the owner producer, keeping the view model
 * in that fragment's store.
 */
public final class ZxyiHomeFragment$FragmentSupplier extends zxyiI6b7<Fragment> implements zxyiMa3i<Fragment> {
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
