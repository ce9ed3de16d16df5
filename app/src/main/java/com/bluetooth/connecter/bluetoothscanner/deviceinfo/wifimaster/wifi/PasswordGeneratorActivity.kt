/*
 * Builds random passwords from the character sets the user switches on, rates and colours their
 * strength, copies them to the clipboard, and stores them under a user-entered name in private
 * SharedPreferences. onCreate wires every control, so generation, copying and saving happen only
 * through the listeners it installs. Generating runs generatePassword and then
 * evaluatePasswordStrength. Saving opens a dialog whose save handler reloads the stored JSON list
 * into the shared passwords cache, appends the new entry and writes the whole list back. Back
 * navigation, from the system or the on-screen button, first goes through the interstitial ad gate
 * and then reaches navBack.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityPasswordGeneratorBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class PasswordGeneratorActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate before any listener is installed, so every handler and helper below may
     * use it.
     */
    lateinit var binding: ActivityPasswordGeneratorBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * The four pools are appended together in generatePassword. The special-character class in
     * evaluatePasswordStrength lists the same symbols and must be kept in step with specialChars.
     */
    private val lowercaseChars = "abcdefghijklmnopqrstuvwxyz"
    private val uppercaseChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private val numericChars = "0123456789"
    private val specialChars = "!@#\$%^&*()-_=+<>?"

    /**
     * Opened lazily, on the first load or save, so screens where nothing is saved never touch the
     * file.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences("PasswordPrefs", Context.MODE_PRIVATE)
    }
    /**
     * In-memory copy of the stored list. It is cleared and reloaded before each save, so after a
     * save it holds exactly the stored entries plus the new one. Names are not checked for
     * duplicates.
     */
    private val passwords = mutableListOf<PasswordEntry>()


    /**
     * Uses the password currently shown, not the one passed in at generation time. An empty name
     * or password adds and stores nothing.
     */
    private fun savePassword(name: String) {
        val password = binding.txtGeneratedPassword.text.toString()
        if (name.isNotEmpty() && password.isNotEmpty()) {
            passwords.add(PasswordEntry(name, password))
            saveToPreferences()
        }
    }

    /**
     * Serialises the whole cache and overwrites the "passwords" key, so the stored list is exactly
     * what the cache holds. apply() writes asynchronously.
     */
    private fun saveToPreferences() {
        val gson = Gson()
        val json = gson.toJson(passwords)
        sharedPreferences.edit().putString("passwords", json).apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPasswordGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system-bar insets, since edge-to-edge drawing would otherwise put
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right,systemBars. bottom)
            insets
        }

        // Logs a screen_view event each time the activity is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bnd = Bundle()
        bnd.putString("Task", "Entered to Password generator Screen")
        bnd.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Password generator Screen" )
        bnd.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PasswordGeneratorActivity" )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bnd)

        showSmallAd()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When MyInterstitialAd reports the interaction condition, an ad is shown and
                // navBack runs from its completion callback. Otherwise the screen closes at once.
                if (MyInterstitialAd.isInteractionCompeted()) MyInterstitialAd.createAndShowAd(
                    this@PasswordGeneratorActivity,
                    Preferences.getInstance()!!.interstitialId,
                    Preferences.getInstance()!!.isPremium, "Password generator Screen Back Button"
                ) { navBack() } else {
                    navBack()
                }
            }
        })


        binding.btnBack.setOnClickListener {
            // Routed through the dispatcher so the on-screen button takes the same ad-gated path
            // as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }

        // SeekBar listener
        binding.passwordLengthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the label follows the seek bar. The value used for generation is read from
                // the bar's progress at click time.
                binding.passwordLengthIndicator.text = "Length: $progress"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Generate password button click
        binding.btnGenerate.setOnClickListener {
            generatePassword()
        }

        // Copy password button click
        binding.copyButton.setOnClickListener {
            // A copy counts as an interaction whether or not a password has been generated yet.
            MyInterstitialAd.addInteraction()
            // The field still showing the placeholder string resource means nothing has been
            // generated yet, so only real passwords reach the clipboard.
            if (binding.txtGeneratedPassword.text.toString()!= resources.getString(R.string.your_password)){
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Generated Password", binding.txtGeneratedPassword.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Password copied to clipboard", Toast.LENGTH_SHORT).show()

            }else{
                Toast.makeText(this, "Please first generate a Password", Toast.LENGTH_SHORT).show()
            }

        }

        //save password click
        binding.btnSavePassword.setOnClickListener {
            // Uses the same placeholder test as copying, so the name dialog opens only once a
            // password is shown.
            if (binding.txtGeneratedPassword.text.toString()!= resources.getString(R.string.your_password)){
                showWifiNameDialog()

            }else{
                Toast.makeText(this, "Please first generate a Password", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun generatePassword() {
        // The length is taken directly from the seek bar. At 0 the range 1..0 is empty, which
        // gives an empty password rated Weak.
        val length = binding.passwordLengthSeekBar.progress
        val charPool = StringBuilder()

        // Append selected character types to the pool
        if (binding.lowercaseSwitch.isChecked) charPool.append(lowercaseChars)
        if (binding.uppercaseSwitch.isChecked) charPool.append(uppercaseChars)
        if (binding.numericSwitch.isChecked) charPool.append(numericChars)
        if (binding.specialCharsSwitch.isChecked) charPool.append(specialChars)

        // Check if at least one character type is selected
        if (charPool.isEmpty()) {
            Toast.makeText(this, "Select at least one character type", Toast.LENGTH_SHORT).show()
            return
        }

        // Generate password
        val random = SecureRandom().asKotlinRandom()
        // Each character is drawn on its own from the combined pool, for example 12 draws from 36
        // symbols with lowercase and numbers on. A selected type is therefore not guaranteed to
        // appear, and all four switches on can still produce a Medium rating.
        val password = (1..length)
            .map { charPool.random(random) }
            .joinToString("")

        binding.txtGeneratedPassword.setText(password)

        // Evaluate and display password strength
        evaluatePasswordStrength(password)
    }

    private fun evaluatePasswordStrength(password: String) {
        // Strong needs at least 16 characters and one from each of the four classes. A
        // 20-character all-lowercase password is Medium, and any password shorter than 12 is Weak
        // whatever it contains.
        val strength = when {
            password.length >= 16 &&
                password.matches(Regex(".*[A-Z].*")) && // Contains uppercase
                    password.matches(Regex(".*[a-z].*")) && // Contains lowercase
                    password.matches(Regex(".*[0-9].*")) && // Contains numbers
                    password.matches(Regex(".*[!@#\$%^&*()\\-_=+<>?].*")) -> "Strong"

            password.length >= 12 -> "Medium"
            else -> "Weak"
        }

        binding.txtPasswordStrengthIndicator.text = "Strength: $strength"
        // The ARGB literals are Long in Kotlin. toInt() keeps the same 32 bits as the colour int
        // setTextColor expects.
        binding.txtPasswordStrengthIndicator.setTextColor(
            when (strength) {
                "Strong" -> 0xFF00FF00.toInt() // Green
                "Medium" -> 0xFFFFFF00.toInt() // Yellow
                else -> 0xFFFF0000.toInt() // Red
            }
        )
    }


    private fun loadPasswords() {
        // The "[]" default makes a first run parse to an empty list.
        val json = sharedPreferences.getString("passwords", "[]")
        val type = object : TypeToken<List<PasswordEntry>>() {}.type
        val savedPasswords: List<PasswordEntry> = Gson().fromJson(json, type)
        // Appends rather than replaces, so callers must clear the cache first or every stored
        // entry is duplicated.
        passwords.addAll(savedPasswords)
    }

    private fun showWifiNameDialog() {
        val wifiNameDialog = Dialog(this)
        wifiNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        wifiNameDialog.setCancelable(true)
        wifiNameDialog.setContentView(R.layout.dialog_wifi_name_password)

        val wifiName = wifiNameDialog.findViewById<EditText>(R.id.etWifi)
        val save = wifiNameDialog.findViewById<LinearLayout>(R.id.btnSave)
        val cancel = wifiNameDialog.findViewById<LinearLayout>(R.id.btnCancel )

        save.setOnClickListener {
            // If the trimmed name or the password is empty, nothing happens and the dialog stays
            // open.
            if (wifiName.text.trim().isNotEmpty() && binding.txtGeneratedPassword.text.isNotEmpty()){
                // The clear must come before the load, because loadPasswords appends. Reloading
                // also picks up entries written since the last save.
                passwords.clear()
                loadPasswords()
                savePassword(wifiName. text.trim().toString())
                wifiNameDialog.cancel()
                Toast.makeText(this, "Password Saved", Toast.LENGTH_SHORT).show()
            }
        }

        cancel.setOnClickListener {
            wifiNameDialog.cancel()
        }


        wifiNameDialog.show()

    }


    fun navBack() {

        // Leaving the screen is counted as an interaction before the activity finishes.
        MyInterstitialAd.addInteraction()
        finish()
    }

    fun showSmallAd() {

        // AdSettings chooses the slot (0 bottom, 1 top) and the ad kind (1 to 4). Any other
        // position shows nothing, while an unknown type still makes the chosen container visible
        // with no ad in it.
        if (AdSettings.PASS_GEN_SMALL_AD_SHOW) {

            if (AdSettings.PASS_GEN_AD_POSITION == 0) {
                binding.bottomAdContainer.visibility = View.VISIBLE
                if (AdSettings.PASS_GEN_AD_TYPE == 1) {
                    binding.bottomSmallNative.visibility = View.VISIBLE
                    BottomNativeManager.showSmallNativeAds(
                        this,
                        Preferences.getInstance()!!.nativeId,
                        Preferences.getInstance()!!.isPremium
                    )
                } else if (AdSettings.PASS_GEN_AD_TYPE == 2) {
                    binding.bottomSmallNativeWM.visibility = View.VISIBLE
                    BottomNativeWMManager.showSmallNativeAds(
                        this,
                        Preferences.getInstance()!!.nativeId,
                        Preferences.getInstance()!!.isPremium
                    )
                } else if (AdSettings.PASS_GEN_AD_TYPE == 3) {
                    binding.bottomBanner.visibility = View.VISIBLE
                    BottomBannerManager.initBannerAd(
                        this,
                        Preferences.getInstance()!!.bannerId,
                        Preferences.getInstance()!!.isPremium
                    )
                } else if (AdSettings.PASS_GEN_AD_TYPE == 4) {
                    binding.adPlaceBottom.visibility = View.VISIBLE
                    // The collapsible banner is loaded only on Android R and above. On older
                    // versions its placeholder is hidden again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        BannerManager.loadCollapsibleBannerAd(
                            this,
                            Preferences.getInstance()!!.collapsibleBannerId,
                            binding.bottomAdaptiveBannerFrame,
                            binding.adPlaceBottom,
                            Preferences.getInstance()!!.isPremium
                        )
                    } else {
                        binding.adPlaceBottom.visibility = View.GONE
                    }
                }
            } else if (AdSettings.PASS_GEN_AD_POSITION == 1) {
                binding.topAdContainer.visibility = View.VISIBLE
                if (AdSettings.PASS_GEN_AD_TYPE == 1) {
                    binding.topSmallNative.visibility = View.VISIBLE
                    NewNativeManager.showSmallNativeAds(
                        this,
                        Preferences.getInstance()!!.nativeId,
                        Preferences.getInstance()!!.isPremium
                    )
                } else if (AdSettings.PASS_GEN_AD_TYPE == 2) {
                    binding.topSmallNativeWM.visibility = View.VISIBLE
                    NewNativeManager.showSmallNativeWithoutMediaAds(
                        this,
                        Preferences.getInstance()!!.nativeId,
                        Preferences.getInstance()!!.isPremium
                    )
                } else if (AdSettings.PASS_GEN_AD_TYPE == 3) {
                    binding.topBanner.visibility = View.VISIBLE
                    BannerManager.initBannerAd(
                        this,
                        Preferences.getInstance()!!.bannerId,
                        Preferences.getInstance()!!.isPremium
                    )
                } else if (AdSettings.PASS_GEN_AD_TYPE == 4) {
                    binding.adPlaceTop.visibility = View.VISIBLE
                    // Mirrors the bottom case: below Android R the top placeholder is hidden
                    // instead of loading the collapsible banner.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        BannerManager.loadCollapsibleBannerAd(
                            this,
                            Preferences.getInstance()!!.collapsibleBannerId,
                            binding.topAdaptiveBannerFrame,
                            binding.adPlaceTop,
                            Preferences.getInstance()!!.isPremium
                        )
                    } else {
                        binding.adPlaceTop.visibility = View.GONE
                    }
                }
            }
        }
    }
}
