package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap.MultipleSubs
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.FeedBackScreenActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.LanguagesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.BluetoothFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.WifiFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.getkeepsafe.taptargetview.TapTargetView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()

    @Before fun setUp() {
        freshInstall()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
    }

    @After fun tearDown() = freshInstall()

    /** Main as a returning user reaches it from the splash. */
    private fun mainScreen(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("FROM", "SPLASH")).setup().get()
            .also { advance(1_000) }

    private fun Activity.tutorialShown() =
        (0 until (window.decorView as ViewGroup).childCount).any { (window.decorView as ViewGroup).getChildAt(it) is TapTargetView }

    private fun Activity.startedAction() = shadowOf(this).nextStartedActivity.action

    @Test
    fun bluetoothSwitchAsksToTurnBluetoothOnAndOff() {
        shadowOf(adapter).setEnabled(false)
        val main = mainScreen()
        assertFalse(main.binding.mainBTSwitch.isChecked)
        tap(main.binding.mainBTSwitch)
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, main.startedAction())

        shadowOf(adapter).setEnabled(true)
        tap(main.binding.mainBTSwitch)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISABLE, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(main.binding.mainBTSwitch.isChecked)
    }

    @Test
    fun tabsSwapFragmentsAndTheTutorialRunsOnceByItselfAndAgainFromItsButton() {
        val first = mainScreen()
        assertTrue(first.tutorialShown())
        assertTrue(Preferences.instance!!.isIntroSeen)
        assertTrue(first.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is BluetoothFragment)
        tap(first.binding.btnWifiInactive)
        assertTrue(first.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is WifiFragment)
        assertEquals(View.VISIBLE, first.binding.btnWifiActive.visibility)
        tap(first.binding.btnBluetoothInactive)
        assertTrue(first.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is BluetoothFragment)

        val again = mainScreen()
        assertFalse(again.tutorialShown())
        tap(again.binding.btnTutorials)
        assertTrue(again.tutorialShown())
    }

    @Test
    fun drawerRowsDoWhatTheirNamesSay() {
        val main = mainScreen()
        tap(main.binding.btnDrawerPremium)
        main.started(MultipleSubs::class.java)
        tap(main.binding.btnLanguage)
        assertEquals("MAIN", main.started(LanguagesActivity::class.java).getStringExtra("FROM"))
        tap(main.binding.btnRateUs)
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        tap(main.binding.btnShareApp)
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(main.packageName))
        tap(main.binding.btnPrivacy)
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("privacy"))
        tap(main.binding.btnMoreApps)
        assertEquals(Intent.ACTION_VIEW, main.startedAction())
    }

    /** Back on Main shows the rate screen; a low rating leads to the feedback mail. */
    @Test
    fun backShowsTheRateScreenWhoseFeedbackMailsSubjectTextAndImage() {
        val main = mainScreen()
        main.onBackPressedDispatcher.onBackPressed()
        advance(100)
        val rate = Robolectric.buildActivity(RateActivity::class.java, main.started(RateActivity::class.java)).setup().get()
        tap(rate.binding.star5)
        tap(rate.binding.btnRateUs)
        assertEquals("market://details?id=${rate.packageName}", shadowOf(rate).nextStartedActivity.dataString)
        tap(rate.binding.star2)
        val feedback = rate.tapInto(rate.binding.btnRateUs, FeedBackScreenActivity::class.java)

        feedback.binding.etSubject.setText("Pairing")
        feedback.binding.feedbackEditText.setText("The buds do not pair")
        tap(feedback.binding.ivAttachment)
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = Uri.parse("content://gallery.example/images/7")
        val png = java.io.ByteArrayOutputStream()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        shadowOf(feedback.contentResolver).registerInputStream(image, png.toByteArray().inputStream())
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        tap(feedback.binding.btnContinue)
        val mail = shadowOf(feedback).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Pairing", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("The buds do not pair", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(image, mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        tap(feedback.binding.btnBack)
        assertTrue(feedback.isFinishing)
    }

    /** The remote ad_limit caps interstitial requests: past it, Back leads on with no request. */
    @Test
    fun interstitialRequestsStopAtTheAdLimit() {
        goOnline()
        MyInterstitialAd.requestsLimit(1)
        val main = mainScreen()
        tap(main.binding.btnWifiInactive)
        tap(main.binding.btnBluetoothInactive)
        repeat(2) {
            main.onBackPressedDispatcher.onBackPressed()
            advance(100)
            main.started(RateActivity::class.java)
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
