/*
 * Shows a dialog that displays a contact email and copies it to the clipboard when the email text
 * is tapped. The companion show attaches it to the activity's fragment manager. onCreateView
 * inflates the binding, onViewCreated fills the email field and text and wires both clicks, and
 * onStart then sizes the window. copyEmailToClipboard reads the email field, so that field must be
 * set before the text can be tapped.
 */
package com.yh.zhixyisj.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.yh.zhixyisj.databinding.DialogContactUsBinding

class ZxyiContactUsDialog : DialogFragment() {

    private lateinit var binding: DialogContactUsBinding

    private var email: String = ""

    companion object {
        /**
         * commitNowAllowingStateLoss adds the dialog at once and does not throw if the activity
         * state was already saved.
         */
        fun show(activity: FragmentActivity) {
            val dialog = ZxyiContactUsDialog()
            activity.supportFragmentManager
                .beginTransaction()
                .add(dialog, ZxyiContactUsDialog::class.java.simpleName)
                .commitNowAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = DialogContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field set here is what copyEmailToClipboard puts on the clipboard, not the text
        // shown in the view.
        email = "contact@mail.example"
        binding.emailView.text = "contact@mail.example"
        binding.emailView.setOnClickListener {
            copyEmailToClipboard()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Full screen width in pixels, so the window spans the whole display horizontally.
        val width = resources.displayMetrics.widthPixels
        dialog?.let { dialog ->
            val window = dialog.window
            window?.let { window ->
                val params = window.attributes
                params.width = width
                params.gravity = Gravity.CENTER
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
                // Transparent window background lets the inflated layout's own background and
                // shape show.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Back and outside taps do not close the dialog, so the close button is the only way
            // out.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties cachedViews whenever the view is torn down.
        clearViewCache()
    }

    private fun copyEmailToClipboard() {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("qq_number", email)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
    }

    val cachedViews = mutableMapOf<Int, View>()
    fun clearViewCache() {
        cachedViews.clear()
    }
}
