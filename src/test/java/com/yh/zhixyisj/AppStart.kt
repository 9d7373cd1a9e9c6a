/*
 * Renders the launched app's root view into an ARGB bitmap, writes it as a PNG and prints the
 * first screen's non-blank texts. Backend setup and launching come from AppTestBase. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.yh.zhixyisj

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app from its launcher activity against the stand-in backend,
 * saves a picture of the first screen to target/first-screen.png and prints the texts it shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestBase() {
    @Test
    fun start() {
        val root = launch().window.decorView
        // The bitmap takes the decor view's laid-out size, so launch must already have run layout.
        // A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // File.outputStream does not create parent directories, so target must already exist. PNG
        // is lossless and ignores the quality of 100.
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: target/first-screen.png")
        texts(root).filter { it.isNotBlank() }.forEach { println(it) }
    }
}
