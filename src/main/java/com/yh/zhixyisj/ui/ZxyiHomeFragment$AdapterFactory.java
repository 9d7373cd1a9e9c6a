/*
 * Supplies the history list adapter lazily: the fragment hands the shared INSTANCE to LazyKt.lazy,
 * and invoke builds one new ZxyiTranslationHistoryAdapter when the lazy value is first read.
 */
package com.yh.zhixyisj.ui;

import com.yh.zhixyisj.adapter.ZxyiTranslationHistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZxyiHomeFragment$AdapterFactory extends Lambda<ZxyiTranslationHistoryAdapter> implements Function0<ZxyiTranslationHistoryAdapter> {
    public static final ZxyiHomeFragment$AdapterFactory INSTANCE = new ZxyiHomeFragment$AdapterFactory();

    ZxyiHomeFragment$AdapterFactory() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final ZxyiTranslationHistoryAdapter invoke() {
        return new ZxyiTranslationHistoryAdapter();
    }
}
