/*
 * Shows the dialog_full_screen layout in a window stretched to fill the screen, with a transparent
 * background and no dimming behind it; onCreate sets the content and then adjusts the window.
 */
package com.yh.zhixyisj.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.yh.zhixyisj.R;

public final class FullScreenDialog extends Dialog {

    public FullScreenDialog(Activity context) {
        super(context);
    }

    /**
     * Each step checks the window again, so with no window every step is skipped.
     */
    private final void setupWindow() {

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window1 = getWindow();
        // The params are edited in place and then passed back through setAttributes, which is what
        // applies the new size and gravity.
        WindowManager.LayoutParams attributes = window1 == null ? null : window1.getAttributes();
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.gravity = Gravity.START;
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // A dim amount of zero leaves whatever is behind the dialog undarkened.
            window3.setDimAmount(0.0F);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_screen);
        // Runs after setContentView so the window changes apply to the window holding the inflated
        // layout.
        setupWindow();
    }
}
