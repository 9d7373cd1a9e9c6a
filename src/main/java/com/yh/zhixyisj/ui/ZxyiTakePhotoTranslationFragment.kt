/*
 * Gets a picture from the camera app or a content picker, makes sure it exists as a file in the
 * app's cache, and passes that file's path to the result route. For the camera, the target file is
 * chosen before launch and kept in photoFile, which is saved with the instance state because the
 * answer may reach a recreated fragment. Both answers arrive in onActivityResult, which tells them
 * apart by request code and sends translate_type "1" or "3".
 */
package com.yh.zhixyisj.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.databinding.FragmentTakePhotoTranslationBinding
import java.io.File

/**
 * The photo page: takes a photo with the device's camera app or picks a picture from its
 * gallery, keeps it as a file in the cache and opens the result page for it, in place of this
 * page.
 */
@Route(path = "/module_flavors/take_photo_translation")
class ZxyiTakePhotoTranslationFragment : CMBaseFragment() {

    private lateinit var binding: FragmentTakePhotoTranslationBinding

    /** Where the camera app writes the photo; kept across a restart of this screen. */
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera target, so a photo taken while this fragment was recreated
        // is still found.
        savedInstanceState?.getString(KEY_PHOTO_FILE)?.let { photoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(KEY_PHOTO_FILE, it.absolutePath) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTakePhotoTranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.backButton.setOnClickListener { navigator.back() }
        binding.cameraButton.setOnClickListener { takePhoto() }
        binding.albumButton.setOnClickListener { pickPicture() }
    }

    private fun takePhoto() {
        val context = requireContext()
        // The timestamp in the name gives each attempt its own file, so an earlier photo is not
        // overwritten.
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        photoFile = file
        // The camera app writes through a content Uri that this app's FileProvider grants.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startForResult(intent, REQUEST_CAMERA)
    }

    private fun pickPicture() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        startForResult(intent, REQUEST_ALBUM)
    }

    /**
     * If no installed app handles the intent, startActivityForResult throws
     * ActivityNotFoundException and the user gets a toast instead of a crash.
     */
    private fun startForResult(intent: Intent, requestCode: Int) {
        try {
            startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            showToast("没有可用的应用")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker leaves the page as it is, with no message.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> {
                val file = photoFile
                // length is 0 for both an empty file and a missing one, so a camera app that wrote
                // nothing ends in the retry toast.
                if (file != null && file.length() > 0) openResult(file, "1") else showToast("拍照失败，请重试")
            }
            // A result without a Uri does nothing; a failed copy has already shown its own toast
            // inside copyToCache.
            REQUEST_ALBUM -> data?.data?.let { uri -> copyToCache(uri)?.let { openResult(it, "3") } }
        }
    }

    /**
     * Copies the picked content into a new cache file so the result page gets a plain file path. A
     * null stream fails the !!, and like any read or write error it is caught, giving a toast and
     * null.
     */
    private fun copyToCache(uri: Uri): File? {
        val context = requireContext()
        val file = File(context.cacheDir, "picture_${System.currentTimeMillis()}.jpg")
        return try {
            context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            file
        } catch (e: Exception) {
            showToast("图片读取失败，请重试")
            null
        }
    }

    /** The result page takes this page's place, so its "again" opens a fresh photo page. */
    private fun openResult(file: File, translateType: String) {
        navigator.back()
        navigator.navigate(
            "/module_flavors/take_photo_translation_result",
            mapOf("picFilePath" to file.absolutePath, "translate_type" to translateType)
        )
    }

    companion object {
        private const val REQUEST_CAMERA = 2001
        private const val REQUEST_ALBUM = 2002
        private const val KEY_PHOTO_FILE = "photoFile"
    }
}
