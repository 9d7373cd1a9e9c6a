package com.yh.zhixyisj.ui;

import com.yh.zhixyisj.adapter.ZxyiTranslationHistoryAdapter;

import zxyispY.zxyiNnJ.zxyi51U.zxyiMa3i;
import zxyispY.zxyiNnJ.zxyiBB7.zxyiI6b7;

/**
 * Stateless shared instance. Each invoke builds a new adapter, so callers must keep the one they
 * receive.
 */
final class ZxyiHomeFragment$AdapterFactory extends zxyiI6b7<ZxyiTranslationHistoryAdapter> implements zxyiMa3i<ZxyiTranslationHistoryAdapter> {
    public static final ZxyiHomeFragment$AdapterFactory INSTANCE = new ZxyiHomeFragment$AdapterFactory();

    ZxyiHomeFragment$AdapterFactory() {
        super(0);
    }

    @Override
    public final ZxyiTranslationHistoryAdapter invoke() {
        return new ZxyiTranslationHistoryAdapter();
    }
}
