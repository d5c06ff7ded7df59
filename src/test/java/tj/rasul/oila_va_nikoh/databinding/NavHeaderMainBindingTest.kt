/*
 * Checks the generated view binding for the navigation header under Robolectric. Inflating without
 * a parent leaves the root detached, and inflating with a parent and attach set to true makes that
 * parent the root's parent. Calling bind on a bare TextView fails with ClassCastException, so the
 * header's root is not a TextView.
 */
package tj.rasul.oila_va_nikoh.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavHeaderMainBindingTest {
    @Test
    fun inflatesAndBindsTheHeader() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(app)
        val detached = NavHeaderMainBinding.inflate(inflater)
        assertNull(detached.root.parent)

        val parent = FrameLayout(app)
        assertSame(parent, NavHeaderMainBinding.inflate(inflater, parent, true).root.parent)

        assertThrows(ClassCastException::class.java) { NavHeaderMainBinding.bind(TextView(app)) }
    }
}
