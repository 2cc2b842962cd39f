package com.syvoria.upcl.fam.nsc

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream

/**
 * The device's image decoder for pictures opened through a content Uri (ImageView.setImageURI):
 * android-all 35 decodes them from a file descriptor and length, a form Robolectric's decoder
 * lacks (it answers null there); this reads the same descriptor as a stream, which it does decode.
 */
@Implements(ImageDecoder::class)
class DeviceImageDecoder : ShadowImageDecoder() {
    companion object {
        private val fromStream = ShadowImageDecoder::class.java.getDeclaredMethod("nCreate", InputStream::class.java,
            ByteArray::class.java, Boolean::class.javaPrimitiveType, ImageDecoder.Source::class.java).apply { isAccessible = true }

        @JvmStatic @Implementation(minSdk = 34)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            fromStream.invoke(null, FileInputStream(fd), ByteArray(16 * 1024), preferAnimation, src) as ImageDecoder
    }
}
