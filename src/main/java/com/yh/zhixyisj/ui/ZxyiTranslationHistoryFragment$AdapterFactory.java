/*
 * A no-argument function that builds a new history adapter each time it is invoked; the history
 * fragment wraps the single INSTANCE in a lazy, so it runs once per fragment.
 */
package com.yh.zhixyisj.ui;

import com.yh.zhixyisj.adapter.ZxyiTranslationHistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZxyiTranslationHistoryFragment$AdapterFactory extends Lambda<ZxyiTranslationHistoryAdapter> implements Function0<ZxyiTranslationHistoryAdapter> {
    public static final ZxyiTranslationHistoryFragment$AdapterFactory INSTANCE = new ZxyiTranslationHistoryFragment$AdapterFactory();

    ZxyiTranslationHistoryFragment$AdapterFactory() {
        super(0);
    }

    @Override
    public final ZxyiTranslationHistoryAdapter invoke() {
        return new ZxyiTranslationHistoryAdapter();
    }
}
