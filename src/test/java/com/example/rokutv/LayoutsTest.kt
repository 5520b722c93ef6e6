/*
 * Checks that every view-binding class in the source tree can inflate its layout under the app
 * theme. It lists the files in the databinding source folder, loads each class by name and calls
 * its static inflate through reflection. Any exception thrown while inflating or binding fails the
 * test.
 */
package com.example.rokutv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Every binding class inflates its layout: each view it binds is there, with its type. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Inflating under the app theme lets layouts that use theme attributes resolve them as
        // they do in the app.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The path is relative to the working directory, and the file names become class names
        // once ".java" is removed. Sorting gives a stable order, and the size check stops an empty
        // or wrong folder from passing with nothing checked.
        val names = File("src/main/java/com/example/rokutv/databinding").list()!!.map { it.removeSuffix(".java") }.sorted()
        assertTrue(names.size > 70)
        for (name in names) {
            val binding = Class.forName("com.example.rokutv.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, null, false) as ViewBinding
            // A root inflated with a null parent has no parent, so this holds for every class that
            // inflates. The real check is that invoke returned without throwing, and the class
            // name is the failure message.
            assertTrue(name, binding.root.isAttachedToWindow || binding.root.parent == null)
        }
    }
}
