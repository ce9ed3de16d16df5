package com.example.wifitethering

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.wifitethering.utils.PropertiesViewHolder
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Taps [view] and starts the screen it asks for, with its intent, as the system would. */
inline fun <reified T : Activity> Activity.open(view: View): T {
    view.performClick()
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
}

/** Whether a native-ad skeleton or banner placeholder is on screen. */
fun Activity.adPlaceShown() = listOf(R.id.ly_root_ad, R.id.shimmer_view_container).any { findViewById<View>(it)?.isShown == true }

/** The texts a view and its children show. */
fun View.texts(): List<String> =
    if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

/** The rows a properties list shows, bound by its own adapter. */
@Suppress("UNCHECKED_CAST")
fun Activity.rows(): List<Pair<String, String>> {
    val list = findViewById<RecyclerView>(R.id.recycler_view)
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map {
        val holder = adapter.createViewHolder(list, 0) as PropertiesViewHolder
        adapter.bindViewHolder(holder, it)
        holder.header.text.toString() to holder.description.text.toString()
    }
}
