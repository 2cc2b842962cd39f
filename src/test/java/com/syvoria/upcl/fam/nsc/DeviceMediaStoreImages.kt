package com.syvoria.upcl.fam.nsc

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import javax.imageio.ImageIO

/**
 * The device's MediaStore.Images.Media.getBitmap, which decodes the Uri's content and throws on a
 * file that is not a picture (a PDF, a Word file); Robolectric's stand-in answers a blank picture
 * for any Uri. Here a picture gives a blank bitmap of its size, anything else the device's error.
 */
@Implements(MediaStore.Images.Media::class)
class DeviceMediaStoreImages {
    companion object {
        @JvmStatic @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap {
            val picture = cr.openInputStream(url)!!.use { ImageIO.read(it) }
                ?: throw IOException("Failed to create image decoder with message 'unimplemented'")
            return Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        }
    }
}
