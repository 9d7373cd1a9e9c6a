/*
 * Shows a translated text in a full-screen dialog with a close button. Companion.show stores the
 * text in the fragment's arguments and adds the fragment with an immediate commit. onCreate reads
 * the text back, onCreateView inflates the binding, and onViewCreated fills in the text and wires
 * the close button to dismiss. onStart sizes the window to the display's pixel size and turns off
 * cancelling, so back presses and outside taps leave it open.
 */
package com.yh.zhixyisj.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.yh.zhixyisj.databinding.DialogTextTranslationResultFullBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZxyiTextTranslationResultFullDialog extends DialogFragment {
    /**
     * The single companion instance; the marker constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the "resultText" argument in onCreate, so a dialog the fragment manager recreates
     * shows the same text.
     */
    private String resultText = "";
    private DialogTextTranslationResultFullBinding binding;

    /**
     * Emptied through clearViewCache whenever the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    private final void setupViews() {
        // The binding is set only in onCreateView, which runs before this.
        binding.tvResult.setText(this.resultText);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZxyiTextTranslationResultFullDialog.onCloseClick(ZxyiTextTranslationResultFullDialog.this, view);
            }
        });
    }

    /**
     * dismiss closes the dialog and removes the fragment that show added.
     */
    private static final void onCloseClick(ZxyiTextTranslationResultFullDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so instances must come from show; a
        // missing key yields an empty string.
        this.resultText = requireArguments().getString("resultText", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The display metrics give the full size in pixels, for example width 1080 and height
        // 2400, and these replace the window's default wrap sizes.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = widthPixels;
                attributes.height = heightPixels;
                window.setAttributes(attributes);
                // Transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // With cancelling off, the close button is the only control in this code that
            // dismisses the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
    }

    @Override
    public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed so layout params resolve, but the root is not attached because
        // the fragment attaches it itself.
        this.binding = DialogTextTranslationResultFullBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * The static form Kotlin callers use; the same as Companion.show.
     */
    public static void show(FragmentActivity activity, String resultText) {
        Companion.show(activity, resultText);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; it lets callers reach the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void show(FragmentActivity activity, String resultText) {
            ZxyiTextTranslationResultFullDialog dialog = new ZxyiTextTranslationResultFullDialog();
            // Set before the commit because commitNowAllowingStateLoss runs the transaction at
            // once, so the view can be created inside this call. The commit also proceeds after
            // the activity state is saved.
            Bundle arguments = new Bundle();
            arguments.putString("resultText", resultText);
            dialog.setArguments(arguments);
            // The tag is the class's simple name, and no lookup by this tag happens first, so each
            // call adds a new instance.
            activity.getSupportFragmentManager().beginTransaction().add(dialog, ZxyiTextTranslationResultFullDialog.class.getSimpleName()).commitNowAllowingStateLoss();
        }
    }
}
