/*
 * Drives MultiTypeAdapter through a real RecyclerView under Robolectric. Every test type inflates
 * the missing-error layout and sets errorMessage to a label plus the item, so the shown text
 * reveals which type bound each row. The tests cover type choice by registration order, the
 * fallback error row, load-more position events, attach callbacks and lists with nulls dropped.
 */
package app.recycler

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppStateTest
import app.logging.BindingVariables
import com.cylara.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MultiTypeAdapterTest : AppStateTest() {
    /**
     * All types share the one layout the app's mapper knows; only label and accepts tell them
     * apart.
     */
    private open class LabelType(private val label: String, private val accepts: (Any) -> Boolean) :
        BindingItemType<ViewDataBinding, Any> {
        override fun getLayoutRes() = R.layout.list_item_type_adapter_missing_error

        override fun canHandle(item: Any) = accepts(item)

        override fun bind(binding: ViewDataBinding, item: Any, itemEvents: ItemEvents<Any>?, position: Int) {
            // The text is the label followed by the item, e.g. "number " and 1 give "number 1".
            binding.setVariable(BindingVariables.errorMessage, "$label$item")
        }
    }

    private class AttachCountingType(accepts: (Any) -> Boolean) : LabelType("", accepts),
        AttachAwareItemType<ViewDataBinding, Any> {
        val attachedTo = mutableListOf<RecyclerView>()

        override fun onAttached(recyclerView: RecyclerView) {
            attachedTo += recyclerView
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    private fun shownTexts(): List<String> {
        // Measuring and laying out at a fixed 10000-pixel size makes the RecyclerView bind rows
        // with no window; the texts are read in child order.
        val exactly = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY)
        recyclerView.measure(exactly, exactly)
        recyclerView.layout(0, 0, 10000, 10000)
        return (0 until recyclerView.childCount).map { (recyclerView.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun eachItemIsBoundByTheFirstRegisteredTypeThatTakesIt() {
        val adapter = MultiTypeAdapter<Any>()
        adapter.addItemType(LabelType("text ") { it is String })
        adapter.addItemType(LabelType("number ") { it is Int })
        // Registered last, the catch-all only gets items the earlier types refuse; 2.5 is neither
        // a String nor an Int.
        adapter.addItemType(LabelType("any ") { true })
        adapter.setItems(listOf("a", 1, "b", 2.5))
        recyclerView.adapter = adapter

        assertEquals(listOf("text a", "number 1", "text b", "any 2.5"), shownTexts())
    }

    @Test
    fun anItemNoTypeTakesShowsTheErrorLayout() {
        val adapter = MultiTypeAdapter<Any>()
        adapter.addItemType(LabelType("text ") { it is String })
        adapter.setItems(listOf("a", 7))
        recyclerView.adapter = adapter

        // 7 matches no type, so its row shows the error layout with the item appended to the
        // message.
        assertEquals(listOf("text a", "No type adapter for item: 7"), shownTexts())
    }

    @Test
    fun loadMoreEmitsThePositionOncePerItemCountUntilReset() {
        val emitted = mutableListOf<Int>()
        val itemEvents = ItemEvents<Any>()
        itemEvents.positionSubject.subscribe { emitted += it }
        val adapter = MultiTypeAdapter<Any>()
        adapter.addItemType(LabelType("") { true })
        adapter.setItemEvents(itemEvents)
        adapter.setLoadMoreEnabled(true)
        adapter.setItems((1..20).toList())
        recyclerView.adapter = adapter

        shownTexts()
        // Binding the 20 rows emits position 11 once.
        assertEquals(listOf(11), emitted)
        adapter.notifyDataSetChanged()
        shownTexts()
        // Rebinding with the same item count emits nothing more.
        assertEquals(listOf(11), emitted)
        adapter.resetLoadMore()
        adapter.notifyDataSetChanged()
        shownTexts()
        // After resetLoadMore, the same count emits again.
        assertEquals(listOf(11, 11), emitted)
        adapter.setItems((1..21).toList())
        shownTexts()
        // A new count, 21, emits 12 without any reset.
        assertEquals(listOf(11, 11, 12), emitted)

        adapter.setLoadMoreEnabled(false)
        adapter.resetLoadMore()
        adapter.notifyDataSetChanged()
        shownTexts()
        // With load-more off, even a reset and rebind emit nothing.
        assertEquals(listOf(11, 11, 12), emitted)
    }

    @Test
    fun attachAwareTypesHearOnAttachedOnlyWhenAnItemMatches() {
        val stringType = AttachCountingType { it is String }
        val numberType = AttachCountingType { it is Int }
        val adapter = MultiTypeAdapter<Any>()
        adapter.addItemType(stringType)
        adapter.addItemType(numberType)
        adapter.setItems(listOf("a", "b"))

        // Setting the adapter attaches it, and onAttached reaches only the types that match a
        // current item.
        recyclerView.adapter = adapter

        assertEquals(1, stringType.attachedTo.size)
        assertSame(recyclerView, stringType.attachedTo[0])
        assertEquals(0, numberType.attachedTo.size)
    }

    @Test
    fun preparedItemsDropNullsAndGetItemPastTheEndIsNull() {
        val adapter = MultiTypeAdapter<Any?>()
        adapter.addItemType(LabelType("") { true })
        // Nulls are dropped, so positions shift and "b" moves to position 1.
        adapter.setPreparedItems(listOf("a", null, "b"))
        recyclerView.adapter = adapter

        assertEquals(listOf("a", "b"), adapter.items)
        assertEquals(listOf("a", "b"), shownTexts())
        assertEquals("b", adapter.getItem(1))
        // Position 2 is past the end and gives null rather than throwing.
        assertNull(adapter.getItem(2))
    }
}
