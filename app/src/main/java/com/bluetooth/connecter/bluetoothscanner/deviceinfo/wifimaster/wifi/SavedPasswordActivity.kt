/*
 * Shows the user's saved Wi-Fi passwords as a list that can be copied, edited or deleted, and
 * keeps them as one JSON array under the key "passwords" in the private SharedPreferences file
 * "PasswordPrefs". The in-memory list and the adapter are both rebuilt from that JSON by
 * loadPasswords, and every edit or delete writes the whole list back first through
 * saveToPreferences. Adapter rows report clicks as a position plus a tag string, and that position
 * indexes straight into the in-memory list. On creation the screen also logs an analytics screen
 * view, may show one small ad chosen by AdSettings, and can route the back action through an
 * interstitial ad.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivitySavedPasswordBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SavedPasswordActivity : AppCompatActivity() {
    lateinit var binding: ActivitySavedPasswordBinding
    private lateinit var adapter: PasswordsAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Opened lazily on first use, which is the first loadPasswords call at the end of onCreate.
     */
    private val sharedPreferences by lazy {
        getSharedPreferences("PasswordPrefs", MODE_PRIVATE)
    }
    /**
     * Working copy of the stored entries, in stored order; adapter positions are used as indexes
     * here, so both must hold the same order.
     */
    private val passwords = mutableListOf<PasswordEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySavedPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Saved Password Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Saved Password Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SavedPasswordActivity")
        // Logged once per onCreate, so it fires again whenever the activity is recreated.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        showSmallAd()
        // Every row action comes back through adapterOnClicks with the row position, the clicked
        // view and an action tag.
        adapter = PasswordsAdapter { position, view, tag -> adapterOnClicks(position, view, tag) }

        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }


        // Both the toolbar back button and the system back gesture end up here, so either can show
        // an interstitial before the screen closes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When MyInterstitialAd reports the interaction count is complete, the ad is shown
                // and navBack runs as its completion callback; otherwise the screen closes at
                // once. The !! calls throw if Preferences has no instance or a stored value is
                // null.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@SavedPasswordActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Saved Password Screen Back Button"
                    ) { navBack() }
                } else {
                    navBack()
                }
            }
        })
        loadPasswords()
    }

    /**
     * Serializes the whole list, not a single change, and then reloads from storage so the list
     * and adapter are rebuilt from what was just written.
     */
    private fun saveToPreferences() {
        val json = Gson().toJson(passwords)
        sharedPreferences.edit { putString("passwords", json) }
        loadPasswords()
    }

    private fun loadPasswords() {
        // Clearing first keeps repeated loads from appending duplicates of the stored entries.
        passwords.clear()

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is emptied before any entry is re-added, so rows appear only through the
        // delayed addItem calls below.
        adapter.clearAndUpdate()
        // A missing key falls back to "[]", so the first run parses to an empty list and shows no
        // rows.
        val json = sharedPreferences.getString("passwords", "[]")
        val type = object : TypeToken<List<PasswordEntry>>() {}.type
        val savedList: List<PasswordEntry> = Gson().fromJson(json, type)
        passwords.addAll(savedList)
        // Each entry gets its own main-thread post with the same 100 ms delay. For three stored
        // entries, all three addItem calls run about 100 ms after this method returns, in list
        // order.
        val handler = Handler(Looper.getMainLooper())
        passwords.forEach { entry ->
            handler.postDelayed({
                adapter.addItem(entry)
            }, 100)
        }
    }


    /**
     * Copies only the password field, under the clip label "Password", and confirms with a toast.
     */
    private fun copyPassword(position: Int) {
        val currentData = passwords[position]
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Password", currentData.password)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Password copied to clipboard", Toast.LENGTH_SHORT).show()
    }


    /**
     * Pre-fills the dialog with the current name and password. Saving replaces the entry at the
     * same position, so the item's place in the list is kept.
     */
    private fun showEditDialog(position: Int) {
        val currentData = passwords[position]
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_edit_password, null)
        val etName = dialogView.findViewById<EditText>(R.id.etEditName)
        val etPassword = dialogView.findViewById<EditText>(R.id.etEditPassword)
        etName.setText(currentData.name)
        etPassword.setText(currentData.password)
        AlertDialog.Builder(this).setTitle("Edit Password").setView(dialogView)
            .setPositiveButton("Save") { _, _ ->
                val newName = etName.text.toString().trim()
                val newPassword = etPassword.text.toString().trim()

                // Input is trimmed first, so if either field is blank or only spaces the dialog
                // closes without changing anything.
                if (newName.isNotEmpty() && newPassword.isNotEmpty()) {
                    passwords[position] = PasswordEntry(newName, newPassword)
                    saveToPreferences()
                    // This runs right after saveToPreferences has already cleared the adapter and
                    // queued the delayed re-adds.
                    adapter.notifyEdit(position)
                }
            }.setNegativeButton("Cancel", null).show()
    }


    /**
     * The entry is removed only after the user confirms. Later entries shift down one index before
     * the list is saved and reloaded.
     */
    private fun showDeleteDialog(position: Int) {
        AlertDialog.Builder(this).setTitle("Delete Password")
            .setMessage("Are you sure you want to delete this Password?")
            .setPositiveButton("Delete") { _, _ ->
                passwords.removeAt(position)
                saveToPreferences()
                adapter.notifyDelete(position)
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Dispatches on the tag string from the adapter; any tag other than COPY, EDIT or DELETE is
     * ignored.
     */
    private fun adapterOnClicks(position: Int, view: View, tag: String) {
        when (tag) {
            "COPY" -> {
                copyPassword(position)
            }

            "EDIT" -> {
                showEditDialog(position)
            }

            "DELETE" -> {
                showDeleteDialog(position)
            }
        }
    }

    /**
     * Records one interaction with MyInterstitialAd before finishing, so the count also advances
     * on the path where no ad was shown.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * Does nothing unless AdSettings.SAVED_PASS_SMALL_AD_SHOW is set. Position 0 uses the bottom
     * container and position 1 the top one; type 1 is small native, 2 is native without media, 3
     * is a banner and 4 is a collapsible banner.
     */
    fun showSmallAd() {
        if (AdSettings.SAVED_PASS_SMALL_AD_SHOW) {
            when (AdSettings.SAVED_PASS_AD_POSITION) {
                0 -> {
                    // The container is made visible before the type is checked, so a type outside
                    // 1 to 4 leaves an empty visible container.
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when (AdSettings.SAVED_PASS_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium!!)
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium!!)
                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(this, Preferences.getInstance()?.bannerId!!, Preferences.getInstance()?.isPremium!!)
                        }

                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // Collapsible banners load only on Android 11 (API 30,
                            // VERSION_CODES.R) and above; on older devices the placeholder is
                            // hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this, Preferences.getInstance()?.collapsibleBannerId!!, binding.bottomAdaptiveBannerFrame, binding.adPlaceBottom, Preferences.getInstance()?.isPremium!!
                                )
                            } else {
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }

                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.SAVED_PASS_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            // Bottom placements use BottomNativeManager, BottomNativeWMManager and
                            // BottomBannerManager, while top placements use NewNativeManager and
                            // BannerManager.
                            NewNativeManager.showSmallNativeAds(this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium!!)
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium!!)
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(this, Preferences.getInstance()?.bannerId!!, Preferences.getInstance()?.isPremium!!)
                        }

                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(this, Preferences.getInstance()?.collapsibleBannerId!!, binding.topAdaptiveBannerFrame, binding.adPlaceTop, Preferences.getInstance()?.isPremium!!)
                            } else {
                                // Same API 30 check as the bottom collapsible banner, applied to
                                // the top placeholder.
                                binding.adPlaceTop.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}
