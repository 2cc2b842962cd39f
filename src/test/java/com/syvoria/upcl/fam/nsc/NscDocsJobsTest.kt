/*
 * Robolectric tests that run the document screens of the new-connection flow from login onward: an
 * officer opens a dashboard tile, finds a registration or a service number, photographs or picks
 * pages, turns them into PDFs and uploads them. Each test then checks both what the screen shows
 * and the records AppFlow.server keeps in its store and upload folder. Every test relies on
 * backend() having started the server and made the external folders before any screen opens;
 * stop() ends the server after each test. The helpers chain: takePhoto opens the add menu through
 * pickItem, answers the camera request by writing a JPEG to the Uri the screen gave, and answers a
 * crop request only when the screen made one.
 */
package com.syvoria.upcl.fam.nsc

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTMultipleDocsUploadFragment
import com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload.NscReferenceDocsFragment
import com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.NscSealingDocUploadSearchFragment
import com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.NscSealingUploadingFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str
import java.io.File
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.dialogTexts
import com.syvoria.upcl.fam.testutil.AppFlow.screen
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera

/** Registration and sealing documents, photographed and sent as PDFs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePdfWriter::class, DeviceImageDecoder::class])
class NscDocsJobsTest {
    @Before fun backend() {
        // The server is started before the camera and folders are set up, so it is already
        // answering when the first screen loads.
        AppFlow.startBackend()
        // The device's camera app answers ACTION_IMAGE_CAPTURE.
        installCamera()
        // The app's folders in external storage (Android/data/<package>/files/...), as on a device the
        // app has kept files on; the screens write their PDFs there.
        for (dir in listOf("LtRegDocs", "Upload"))
            // mkdirs also creates the missing parent folders, and it only returns false, without
            // throwing, when a folder is already there.
            File(Environment.getExternalStorageDirectory(), "Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/$dir").mkdirs()
    }
    @After fun stop() { AppFlow.stopBackend() }

    /**
     * The !! turns a missing record into an immediate NullPointerException, so a wrong
     * registration number fails at the lookup rather than at a later field check.
     */
    private fun app(reg: String) = AppFlow.server.store.find("nscApplications", "registrationNo" to reg)!!

    /** Taps [item] of the latest list dialog. */
    private fun pickItem(item: String) {
        // Waits before reading, so the list dialog opened by the caller's click is the latest
        // dialog by the time it is read.
        waitUntil(1) { false }
        // Only the platform AlertDialog is accepted here; any other latest dialog fails the cast
        // with ClassCastException.
        val list = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        // Items are matched by their adapter toString, and first throws NoSuchElementException
        // when no label matches, which fails the test with the label missing.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        // The position is passed as both position and id, and the row view is null, as the
        // dialog's item listener only uses the position.
        list.performItemClick(null, i, i.toLong())
        // Waits again so the action the item started, such as opening the camera, has run before
        // the caller goes on.
        waitUntil(1) { false }
    }

    /** [add] -> "Take Photo": the camera writes a picture to EXTRA_OUTPUT; then, where the screen
     *  crops, the cropper (UCrop stand-in) returns its cut. */
    private fun takePhoto(act: FragmentActivity, add: View) {
        add.performClick()
        pickItem("Take Photo")
        // Pulls started-for-result intents one at a time until the image-capture one; intents met
        // before it are consumed, and if the sequence reaches null first, first() throws.
        val shot = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The screen passes its own output Uri, and the camera is expected to write the picture
        // there rather than return it in the result intent.
        val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A blank 180 x 135 bitmap is written as a JPEG at quality 90 through the content
        // resolver, as the camera app would write it.
        act.contentResolver.openOutputStream(out)!!.use { Bitmap.createBitmap(180, 135, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // RESULT_OK carries no data intent, so the screen must read the picture back from the Uri
        // it passed.
        shadowOf(act).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitUntil(1) { false }
        // firstOrNull lets a screen that does not crop end here: when no UCropActivity request is
        // queued, the helper returns with the photo as taken.
        val crop = generateSequence { shadowOf(act).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == com.yalantis.ucrop.UCropActivity::class.java.name } ?: return
        // The cropper is built and set up from the screen's own crop intent, so it produces the
        // result code and result intent that the screen expects.
        val cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup().get()
        // The cropper's result is handed back as the answer to the crop request.
        shadowOf(act).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitUntil(1) { false }
    }

    /**
     * copyOf(5) pads a shorter file with zero bytes instead of throwing, so a file of under five
     * bytes simply fails the "%PDF-" header check; the !! fails the test when the record has no
     * stored name.
     */
    private fun isPdf(stored: String?) = File(AppFlow.server.uploads, stored!!).readBytes().copyOf(5).toString(Charsets.US_ASCII) == "%PDF-"

    /** For a registration found by its number, the JE photographs the owner, identity and other
     *  documents, makes a PDF of each and uploads it; the server records all three, and Home then
     *  leaves the screen. Refused: uploading a section before its document exists. */
    @Test fun uploadRegistrationDocumentsAsPdf() {
        val home = AppFlow.loginOfficer("je_dist").get()
        screen(home).findViewById<View>(R.id.lr_docsUpload).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscReferenceDocsFragment })
        val ref = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        // The search is started through the keyboard's search action on the field, not through a
        // button.
        ref.setText("NSC2026000102")
        ref.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the loading dialog stays up while the search is under way
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The search is done once the documents fragment replaces the search fragment.
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTMultipleDocsUploadFragment })
        // Gives the documents fragment time to finish its own loading before its views are used.
        waitUntil(1) { false }
        val docs = screen(home)

        // refused: an identity proof not yet made
        docs.findViewById<View>(R.id.btn_uploadIdentityProof).performClick()
        // The toast is read at once with no wait, so the refusal is expected to be shown during
        // the click itself.
        assertEquals("Please select Identity Proof Document first", ShadowToast.getTextOfLatestToast())

        // All three document types are chosen before any section is opened.
        pick(docs.findViewById(R.id.autv_ownerProofDocuments), "Copy of sale deed-X[1]")
        pick(docs.findViewById(R.id.autv_identityProofDocuments), "Electoral identity card-X[1]")
        pick(docs.findViewById(R.id.autv_otherDocuments), "Declaration Form-X[1]")
        // Each triple holds the view that opens the section's menu and later shows the PDF's name,
        // that section's upload button, and the type expected in the name and in the server
        // record; the order must match the list checked against the store below.
        for ((label, upload, type) in listOf(Triple(R.id.selectOwnerDocs, R.id.btn_uploadOwnerDocs, "saleDeed"),
                Triple(R.id.selectIdentityDocs, R.id.btn_uploadIdentityProof, "electoralId"), Triple(R.id.selectOtherDocs, R.id.btn_uploadOtherDocs, "decleration"))) {
            docs.findViewById<View>(label).performClick()
            // In each section, "Generate Pdf" comes first, then one photo added through btnAdd,
            // then btnGeneratePdf to make the file.
            pickItem("Generate Pdf")
            takePhoto(home, docs.findViewById(R.id.btnAdd))
            docs.findViewById<View>(R.id.btnGeneratePdf).performClick()
            // The name shown is the registration number, an underscore, the type and ".pdf", for
            // example NSC2026000102_electoralId.pdf for the identity section.
            assertTrue(waitUntil { docs.findViewById<TextView>(label).text.toString() == "NSC2026000102_$type.pdf" })
            docs.findViewById<View>(upload).performClick()
            assertTrue(waitUntil { docs.findViewById<TextView>(upload).text.toString() == "Uploaded" })
        }
        // The documents array holds one entry for each upload, in upload order, which is why the
        // type list below is compared in loop order.
        val recorded = app("NSC2026000102").getAsJsonArray("documents").map { it.asJsonObject }
        assertEquals(listOf("saleDeed", "electoralId", "decleration"), recorded.map { it.str("docType") })
        assertEquals("NSC2026000102_electoralId.pdf", recorded[1].str("docName"))
        assertTrue(recorded.all { isPdf(it.str("stored")) })

        docs.findViewById<View>(R.id.btn_home).performClick()
        // The screen is not checked here; the test only looks for a started intent naming
        // HomePageActivity.
        assertTrue(AppFlow.started(home).any { it.component?.className == HomePageActivity::class.java.name })
    }

    /** A picture under nine pixels wide, picked from the gallery for the ownership document, still makes its PDF. */
    @Test fun tinyGalleryPictureMakesPdf() {
        // openTile logs in and taps the tile in one call, where the first test does the two steps
        // itself.
        val home = AppFlow.openTile("je_dist", R.id.lr_docsUpload)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscReferenceDocsFragment })
        val ref = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        ref.setText("NSC2026000102")
        ref.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTMultipleDocsUploadFragment })
        waitUntil(1) { false }
        val docs = screen(home)
        pick(docs.findViewById(R.id.autv_ownerProofDocuments), "Copy of sale deed-X[1]")
        docs.findViewById<View>(R.id.selectOwnerDocs).performClick()
        pickItem("Generate Pdf")
        docs.findViewById<View>(R.id.btnAdd).performClick()
        pickItem("Choose From Gallery")
        // The gallery pick shows up as an ACTION_OPEN_DOCUMENT request.
        val gallery = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.action == android.content.Intent.ACTION_OPEN_DOCUMENT }
        val icon = File(home.getExternalFilesDir(null), "icon.png")
        // An 8 x 6 PNG is the under-nine-pixels picture the test is about.
        icon.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picture is offered as a content Uri under the app's FileProvider authority, the way
        // a document picker returns one.
        val uri = androidx.core.content.FileProvider.getUriForFile(home, "com.syvoria.upcl.fam.fileprovider", icon)
        // The picked Uri travels as the data of the result intent.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, android.content.Intent().setData(uri))
        waitUntil(1) { false }
        docs.findViewById<View>(R.id.btnGeneratePdf).performClick()
        // Success is judged only by the generated PDF's name appearing on the section label.
        assertTrue(waitUntil { docs.findViewById<TextView>(R.id.selectOwnerDocs).text.toString() == "NSC2026000102_saleDeed.pdf" })
    }

    /** The JE finds a released connection by its service number, photographs the sealing and
     *  uploads the PDF; the server records the sealing certificate and a later search says it is
     *  uploaded. Refused: a service number no connection has. */
    @Test fun uploadSealingDocuments() {
        val home = AppFlow.loginOfficer("je_dist").get()
        screen(home).findViewById<View>(R.id.nsc_SealingUplad_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscSealingDocUploadSearchFragment })
        val search = screen(home)
        val sc = search.findViewById<TextInputEditText>(R.id.et_nsc_referenceNo)
        // A service number that no released connection has, used for the refusal first.
        sc.setText("SC0000")
        search.findViewById<View>(R.id.btn_searchReference).performClick()
        assertTrue(waitUntil { dialogTexts().contains("No released connection found for SC0000") })
        // The message dialog is closed through its success_button before the second search.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()

        sc.setText("SC7005")
        search.findViewById<View>(R.id.btn_searchReference).performClick()
        // The search fills the status fields in place on the search screen; the registration
        // number is the signal that they have arrived.
        assertTrue(waitUntil { search.findViewById<TextView>(R.id.tv_RegistrationNo_status).text.toString() == "NSC2026000104" })
        assertEquals("Vinod Chauhan", search.findViewById<TextView>(R.id.tv_nsc_NameAddress_status).text.toString())
        assertEquals("MTR5005", search.findViewById<TextView>(R.id.tv_nsc_meterno).text.toString())
        search.findViewById<View>(R.id.btn_uploadDocs).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscSealingUploadingFragment })
        waitUntil(1) { false }
        val up = screen(home)
        // Two photos, each taken through the add button and cropped if this screen crops.
        repeat(2) { takePhoto(home, up.findViewById(R.id.btnAdd)) }
        // Each photo adds one row to the list, so two photos give two rows.
        assertEquals(2, up.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // btnSubmit and btnUpload are pressed back to back without a wait; only the server's
        // message is waited for.
        up.findViewById<View>(R.id.btnSubmit).performClick()
        up.findViewById<View>(R.id.btnUpload).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Sealing certificate recorded for NSC2026000104") })
        // single() also checks that the sealing upload added exactly one document to the
        // application.
        val doc = app("NSC2026000104").getAsJsonArray("documents").single().asJsonObject
        assertEquals("MeterSealingCertificate", doc.str("docType"))
        // The name is the registration number, then "_NSC_SealingImage_", then one or more digits,
        // then ".pdf".
        assertTrue(doc.str("docName")!!.matches(Regex("NSC2026000104_NSC_SealingImage_\\d+\\.pdf")))
        assertTrue(isPdf(doc.str("stored")))

        // OK returns to the dashboard; searching the connection again shows its certificate is in
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()
        // OK starts a new HomePageActivity; AppFlow.next builds that activity, and the second
        // search runs in it.
        val again = AppFlow.next(home, HomePageActivity::class.java).get()
        waitUntil(1) { false }
        screen(again).findViewById<View>(R.id.nsc_SealingUplad_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(again) is NscSealingDocUploadSearchFragment })
        screen(again).findViewById<TextInputEditText>(R.id.et_nsc_referenceNo).setText("SC7005")
        screen(again).findViewById<View>(R.id.btn_searchReference).performClick()
        // The message ends with the stored name of the document uploaded above, so the later
        // search has to find that same record.
        assertTrue(waitUntil { dialogTexts().contains("Sealing certificate of SC7005 already uploaded (${doc.str("docName")})") })
    }
}
