/*
 * A base page for screens that scan an image. Subclasses call getPhoto or getImage, and when the
 * camera or picker returns, the result arrives in onImageGotten. Both requests go through activity
 * result launchers held by the fragment, and every photo reuses one fixed file in the cache.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * A page that gets an image to scan, either a new photo from the camera app or an existing image
 * the user picks, and hands its Uri to onImageGotten.
 */
abstract class ScannerFragment : Fragment() {
    // The launchers are fields because they must be registered before the fragment is started.
    private val takePhoto = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        // The photo file has a fixed name, so its Uri can be rebuilt here even if the fragment
        // was recreated while the camera app was open.
        if (success)
            onImageGotten(getPhotoUri())
    }

    private val pickImage = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        // A cancelled pick gives null.
        uri?.let { onImageGotten(it) }
    }

    abstract fun onImageGotten(imageUri: Uri)

    fun getPhoto() {
        // The camera app writes into the file behind this Uri, and the result callback reports
        // only success, not the Uri.
        takePhoto.launch(getPhotoUri())
    }

    fun getImage() {
        pickImage.launch("image/*")
    }

    /**
     * The camera app writes the photo to cacheDir/photos/, shared through the app's FileProvider
     * (the cache-path "photos" in provider_paths). Each photo replaces the last.
     */
    private fun getPhotoUri(): Uri {
        val context = requireContext()
        val photosDir = File(context.cacheDir, "photos")
        // Made on every call, since the system may have cleared the cache directory since the last
        // photo.
        photosDir.mkdirs()
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            File(photosDir, "photo.jpg"),
        )
    }
}
