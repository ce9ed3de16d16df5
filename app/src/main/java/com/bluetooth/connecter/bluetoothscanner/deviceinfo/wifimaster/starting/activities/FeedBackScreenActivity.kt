/*
 * Collects a feedback subject, a message and an optional picked image, then hands them to an email
 * app the user picks from an ACTION_SEND chooser. Opening the screen logs a screen_view event to
 * Firebase Analytics. Before the activity is created, attachBaseContext wraps the base context in
 * the language stored in Preferences, so resources load in that locale. The picked image is kept
 * in selectedImageUri and is read only when the send button builds the intent.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityFeedBackScreenBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

class FeedBackScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeedBackScreenBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var subject: String = ""
    var feedback: String = ""
    private var selectedImageUri: Uri? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. A null uri, as on cancel, keeps any earlier pick.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                selectedImageUri = uri
                binding.ivAttachment.setImageURI(uri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFeedBackScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets, so content stays clear of the bars that
        // enableEdgeToEdge draws over it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Feedback Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Feedback Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FeedBackScreenActivity")
        firebaseAnalytics.logEvent("screen_view", bundle)



        // Text is read at tap time, so an empty subject or message is still sent, as an empty
        // string.
        binding.btnContinue.setOnClickListener {
            subject = binding.etSubject.text.toString()
            feedback = binding.feedbackEditText.text.toString()
            sendFeedBackEmail(subject, feedback)
        }
        binding.ivAttachment.setOnClickListener {
            pickImageLauncher.launch("image/*")  // Opens image picker for selecting images
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The message/rfc822 type narrows the chooser to apps that handle email, and the attachment
     * extra is added only when an image was picked. If launching fails, the error is printed and
     * the screen stays open.
     */
    fun sendFeedBackEmail(subject: String, body: String) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"  // Only email clients
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))  // Recipient's email
            putExtra(Intent.EXTRA_SUBJECT, subject)  // Email subject
            putExtra(Intent.EXTRA_TEXT, body)        // Email body

            // Attach image if selected
            selectedImageUri?.let { uri ->
                putExtra(Intent.EXTRA_STREAM, uri)  // Attach image
            }
        }

        // Launch email client
        try {
            startActivity(Intent.createChooser(emailIntent, "Choose Email Client"))
        } catch (e: Exception) {
            println("Error launching email client: ${e.message}")
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Preferences and its appLanguage must both be set before this activity is created, since
        // a null from either makes !! throw during attach.
        val language = Preferences.getInstance()?.appLanguage
        super.attachBaseContext(updateLocale(newBase, language!!))
    }

    /**
     * Builds a context from a copy of the current configuration with the given locale and its
     * layout direction, for example right-to-left for "ar". It also changes the process-wide
     * default Locale.
     */
    fun updateLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
