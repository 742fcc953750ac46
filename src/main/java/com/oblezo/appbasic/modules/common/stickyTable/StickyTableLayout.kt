/*
 * Builds a scrollable table with a frozen corner cell, a frozen header row and a frozen first
 * column, out of four TableLayouts placed in a RelativeLayout grid. Table A holds the corner
 * header, B the other headers in a horizontal scroller, C the first cell of each data row in a
 * vertical scroller, and D the rest of each row inside a horizontal scroller nested in a vertical
 * one. displayTableWithData fills the tables in a fixed order: header rows first, then header
 * heights are matched, then header widths are measured, and only then are the body rows built and
 * their heights matched. The inner scroll view classes mirror each scroll offset onto their
 * partner so that B moves with D sideways and C moves with D up and down.
 */
package com.oblezo.appbasic.modules.common.stickyTable

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.oblezo.appbasic.R

class StickyTableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    var tableA: TableLayout? = null
    /**
     * Kept private, unlike the other three tables, and reached only through horizontalScrollViewB
     * and the header helpers.
     */
    private var tableB: TableLayout? = null
    var tableC: TableLayout? = null
    var tableD: TableLayout? = null

    var horizontalScrollViewB: HorizontalScrollView? = null
    var horizontalScrollViewD: HorizontalScrollView? = null
    var scrollViewC: ScrollView? = null
    var scrollViewD: ScrollView? = null

    val STICKY_ROW_HEIGHT = 100
    val STICKY_COLUMN_WIDTH = 250
    val STICKY_DATA_HEIGHT = 120
    /**
     * Both colors are read from resources once, at construction, through the constructor's
     * context.
     */
    val STICKY_TEXT_COLOR = ContextCompat.getColor(context, R.color.colorDarkGrey)
    val STICKY_BACKGROUND_COLOR = ContextCompat.getColor(context, R.color.colorTableHeader)

    private var headers : Array<Int> = arrayOf()
    var tableDataRowItems = listOf<StickyTableDataRowItem>()
    /**
     * Built from the still-empty headers, so this starts with zero slots until
     * calculateHeaderCellWidths replaces it.
     */
    var headerCellsWidth: IntArray = IntArray(headers.size)

    /**
     * The nesting order matters: D's horizontal scroller sits inside D's vertical one, so the body
     * scrolls both ways while B and C each scroll on one axis only.
     */
    init {
        initComponents()
        setComponentsId()
        setScrollViewAndHorizontalScrollViewTag()
        horizontalScrollViewB?.addView(tableB)
        scrollViewC?.addView(tableC)
        scrollViewD?.addView(horizontalScrollViewD)
        horizontalScrollViewD?.addView(tableD)
        addComponentToMainLayout()
    }

    private fun initComponents() {
        tableA = TableLayout(context)
        tableB = TableLayout(context)
        tableC = TableLayout(context)
        tableD = TableLayout(context)
        horizontalScrollViewB = MyHorizontalScrollView(context)
        horizontalScrollViewD = MyHorizontalScrollView(context)
        scrollViewC = MyScrollView(context)
        scrollViewD = MyScrollView(context)

        // Set properties for components
        tableA?.setBackgroundColor(Color.LTGRAY)
        horizontalScrollViewB!!.setBackgroundColor(Color.LTGRAY)
        horizontalScrollViewB?.isHorizontalScrollBarEnabled = false
        horizontalScrollViewD?.isHorizontalScrollBarEnabled = false
        scrollViewC?.isVerticalScrollBarEnabled = false
        scrollViewD?.isVerticalScrollBarEnabled = false
    }

    /**
     * These ids exist so the RelativeLayout rules in addComponentToMainLayout can refer to the
     * views; without them RIGHT_OF and BELOW have nothing to anchor to.
     */
    private fun setComponentsId() {
        tableA?.id = 1
        horizontalScrollViewB?.id = 2
        scrollViewC?.id = 3
        scrollViewD?.id = 4
    }

    /**
     * The tags are the only thing the inner scroll view classes use to tell which partner to
     * drive, so they must match the strings checked in onScrollChanged.
     */
    private fun setScrollViewAndHorizontalScrollViewTag() {
        horizontalScrollViewB?.tag = "horizontal scroll view b"
        horizontalScrollViewD?.tag = "horizontal scroll view d"
        scrollViewC?.tag = "scroll view c"
        scrollViewD?.tag = "scroll view d"
    }

    /**
     * Resulting grid: A top left, B to the right of A, C below A, and D right of C and below B, so
     * D lines up with both frozen strips.
     */
    private fun addComponentToMainLayout() {
        // Create parameter for each component
        val paramsB = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        paramsB.addRule(RIGHT_OF, tableA!!.id)
        val paramsC = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        paramsC.addRule(BELOW, tableA!!.id)
        val paramsD = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        paramsD.addRule(RIGHT_OF, scrollViewC!!.id)
        paramsD.addRule(BELOW, horizontalScrollViewB!!.id)

        // Add components to main table
        addView(tableA)
        addView(horizontalScrollViewB, paramsB)
        addView(scrollViewC, paramsC)
        addView(scrollViewD, paramsD)
    }

    private fun addTableRowToTableA() {
        tableA?.removeAllViews()
        val componentATableRow = componentATableRow()
        tableA?.addView(componentATableRow)
    }

    /**
     * Unlike tableA, tableB is not emptied here, so an earlier header row stays unless clearTable
     * runs first.
     */
    private fun addTableRowToTableB() {
        val componentBTableRow = componentBTableRow()
        tableB?.addView(componentBTableRow)
    }

    private fun componentATableRow(): TableRow {
        val row = TableRow(context)
        val lp = TableRow.LayoutParams(STICKY_COLUMN_WIDTH, STICKY_ROW_HEIGHT)
        lp.setMargins(0, 0, 2, 2)
        // With no headers the corner cell still exists, just with empty text.
        val headerTitle = if (headers.isNotEmpty()) context.getString(headers[0]) else ""
        val tv = headerTextView(headerTitle)
        tv.layoutParams = lp
        tv.setBackgroundColor(STICKY_BACKGROUND_COLOR)
        tv.setTextColor(STICKY_TEXT_COLOR)
        row.addView(tv)
        return row
    }

    /**
     * Builds one cell for each header after the first. With four headers, position runs 0 to 2 and
     * reads headers 1 to 3; with zero or one header, the loop does not run and the row is empty.
     */
    private fun componentBTableRow(): TableRow {
        val tableRow = TableRow(context)
        val headerCount = headers.size
        // This one LayoutParams object is shared by every cell in the row, so a later height
        // change on any one cell applies to all of them.
        val lp = TableRow.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        lp.setMargins(0,0,2,2)
        for (position in 0 until headerCount - 1) {
            val headerTitle = if (headers.isNotEmpty()) context.getString(headers[position + 1]) else ""
            val tv = headerTextView(headerTitle)
            tv.layoutParams = lp
            tv.setBackgroundColor(STICKY_BACKGROUND_COLOR)
            tv.setTextColor(STICKY_TEXT_COLOR)
            tv.setPadding(10, 0, 10, 0)
            tableRow.addView(tv)
        }
        return tableRow
    }

    private fun generateTableCAndTableD() {
        for (item in tableDataRowItems) {
            val rowC = tableRowForTableC(item)
            val rowD = taleRowForTableD(item)
            rowC.setBackgroundColor(Color.LTGRAY)
            rowD.setBackgroundColor(Color.LTGRAY)
            tableC?.addView(rowC)
            tableD?.addView(rowD)
        }
    }

    private fun tableRowForTableC(stickyTableDataRowItem: StickyTableDataRowItem): TableRow {
        val lp = TableRow.LayoutParams(STICKY_COLUMN_WIDTH, STICKY_DATA_HEIGHT)
        lp.setMargins(0, 0, 2, 2)
        val tableRow = TableRow(context)
        // Takes only the first item of the row; first() throws NoSuchElementException if a row has
        // no items.
        val tv = bodyTextView(stickyTableDataRowItem.items.first())
        tv.setBackgroundColor(STICKY_BACKGROUND_COLOR)
        tv.setTextColor(STICKY_TEXT_COLOR)
        tv.gravity = Gravity.CENTER_VERTICAL
        tableRow.addView(tv, lp)
        return tableRow
    }

    /**
     * Makes one cell per header cell in tableB's first row, sized to the measured width of that
     * header so the columns line up. Each row must therefore hold at least as many items as there
     * are headers, because items[position + 1] is read for every header after the first.
     */
    private fun taleRowForTableD(stickyTableDataRowItem: StickyTableDataRowItem): TableRow {
        val tableRow = TableRow(context)
        val tableRowB = tableB?.getChildAt(0) as TableRow
        val tableSources = tableRowB.childCount
        for (position in 0 until tableSources ) {
            val cellWidth = headerCellsWidth[position + 1]
            val lp = TableRow.LayoutParams(cellWidth, LayoutParams.MATCH_PARENT)
            lp.setMargins(0,0,2,2)
            val tv = bodyTextView(stickyTableDataRowItem.items[position + 1])
            tv.gravity = Gravity.CENTER_VERTICAL
            tableRow.addView(tv, lp)
        }
        return tableRow
    }

    private fun bodyTextView(text: String): TextView {
        val tv = TextView(context)
        tv.setBackgroundColor(Color.WHITE)
        tv.text = text
        tv.gravity = Gravity.LEFT
        tv.setPadding(5, 5, 5, 5)
        return tv
    }

    private fun headerTextView(text: String): TextView {
        val tv = TextView(context)
        tv.setBackgroundColor(Color.WHITE)
        tv.text = text
        tv.gravity = Gravity.CENTER
        tv.setPadding(5, 5, 5, 5)
        return tv
    }

    /**
     * The pair holds the shorter row and the taller height, and the shorter row is stretched. For
     * example, if A measures 102 and B measures 80, B's cells get height 102 minus margins, which
     * is 100.
     */
    private fun resizeHeaderHeight() {

        val tableARow = tableA?.getChildAt(0) as TableRow
        val tableBRow = tableB?.getChildAt(0) as TableRow

        val heightA = viewHeight(tableARow)
        val heightB = viewHeight(tableBRow)

        val (tallestRow, fixedHeight) = if (heightA >= heightB) {
            Pair(tableBRow,heightA)
        } else {
            Pair(tableARow,heightB)
        }

        matchLayoutHeight(tallestRow, fixedHeight)

    }

    /**
     * Walks C and D in step, so both must hold the same number of rows, which
     * generateTableCAndTableD guarantees. In each pair the shorter row is stretched to the taller
     * row's height.
     */
    private fun resizeBodyTableRowHeight() {
        val tableCRowCount = tableC!!.childCount
        for (position in 0 until tableCRowCount) {
            val tableCRow = tableC!!.getChildAt(position) as TableRow
            val tableDRow = tableD!!.getChildAt(position) as TableRow
            val heightC = viewHeight(tableCRow)
            val heightD = viewHeight(tableDRow)
            val (tallestRow, fixedHeight) = if (heightC >= heightD) {
                Pair(tableDRow, heightC)
            } else {
                Pair(tableCRow, heightD)
            }
            matchLayoutHeight(tallestRow, fixedHeight)
        }
    }

    /**
     * Margins are subtracted because the row's measured height includes them; here the top margin
     * is 0 and the bottom margin is 2.
     */
    private fun matchLayoutHeight(tableRow: TableRow, height: Int) {
        val childrenCount = tableRow.childCount
        if (tableRow.childCount == 1) {
            val layoutParam = tableRow.getChildAt(0).layoutParams as TableRow.LayoutParams
            layoutParam.height = height - (layoutParam.bottomMargin + layoutParam.topMargin)
            return
        }

        // Sets the height on the first child that is not the tallest and then stops. For tableB's
        // header row, all cells share one LayoutParams, so this one change reaches every cell.
        for (j in 0 until childrenCount) {
            val s = tableRow.getChildAt(j).layoutParams as TableRow.LayoutParams
            if (!isTheHeighestLayout(tableRow, j)) {
                s.height = (height - (s.bottomMargin + s.topMargin))
                return
            }
        }

    }

    /**
     * Ties keep the earliest child because of the strict comparison. If every child measures 0,
     * the position stays -1 and no child counts as tallest.
     */
    private fun isTheHeighestLayout(tableRow: TableRow, layoutPosition: Int): Boolean {
        val childrenCount = tableRow.childCount
        var heighestPosition = -1
        var heighestHeight = 0
        for (position in 0 until childrenCount) {
            val viewSingle = tableRow.getChildAt(position)
            val height = viewHeight(viewSingle)
            if (heighestHeight < height) {
                heighestHeight = height
                heighestPosition = position
            }
        }
        if (heighestPosition == layoutPosition) {
            return true
        }
        return false
    }

    /**
     * Measuring with UNSPECIFIED on both axes gives the view's natural size, free of any parent
     * limit.
     */
    private fun viewHeight(view: View): Int {
        view.measure(
            MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED
        )
        return view.measuredHeight
    }

    private fun viewWidth(view: View): Int {
        view.measure(
            MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED
        )
        return view.measuredWidth
    }

    /**
     * Needed before showing new data a second time, since only tableA is emptied by the display
     * path itself.
     */
    fun clearTable() {
        tableA?.removeAllViews()
        tableB?.removeAllViews()
        tableC?.removeAllViews()
        tableD?.removeAllViews()
    }

    /**
     * The order matters. Header rows must exist before their heights are matched. Widths are read
     * after that and before the body rows are built, because D's cells copy them. Body heights are
     * matched last, once both C and D are filled. A null header title throws here through the
     * non-null assertion.
     */
    fun displayTableWithData(data: StickyTableData) {
        this.headers = data.getHeaderTitles().map { it!! }.toTypedArray()
        this.tableDataRowItems = data.getRowItems()
        addTableRowToTableA()
        addTableRowToTableB()
        resizeHeaderHeight()
        calculateHeaderCellWidths()
        generateTableCAndTableD()
        resizeBodyTableRowHeight()
    }

    private fun calculateHeaderCellWidths() {
        // The array has one slot per header. The tableA cell fills slot 0 and the tableB cells
        // fill slots 1 onward. With no headers, tableA still has one cell, so the array keeps at
        // least one slot.
        headerCellsWidth = IntArray(maxOf(headers.size, 1))
        // Counts 1 for the corner cell plus headers.size - 1 for B. That adds up to headers.size,
        // or to 1 when there are no headers, which matches the array size above.
        val headerCellsCount = (tableA?.getChildAt(0) as TableRow).childCount + (tableB?.getChildAt(0) as TableRow).childCount
        for (headerCellPosition in 0 until headerCellsCount) {
            if (headerCellPosition == 0) {
                val cell = (tableA?.getChildAt(0) as TableRow).getChildAt(headerCellPosition)
                val width = viewWidth(cell)
                headerCellsWidth[headerCellPosition] = width
            } else {
                val cell = (tableB?.getChildAt(0) as TableRow).getChildAt(headerCellPosition - 1)
                val width = viewWidth(cell)
                headerCellsWidth[headerCellPosition] = width
            }
        }
    }

    /**
     * Moving the partner to the same offset raises no further scroll change once both views agree,
     * so the two views do not keep driving each other. Only the horizontal offset is copied.
     */
    inner class MyHorizontalScrollView(context: Context) : HorizontalScrollView(context) {
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            val scrollViewTag = tag as String
            if (scrollViewTag.equals("horizontal scroll view b", true)) {
                horizontalScrollViewD!!.scrollTo(l, 0)
            } else {
                horizontalScrollViewB!!.scrollTo(l, 0)
            }
        }
    }

    /**
     * Same mirroring as the horizontal class, but it copies only the vertical offset, which keeps
     * the first column level with the body rows.
     */
    inner class MyScrollView(context: Context) : ScrollView(context) {
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            val scrollViewTag = tag as String
            if (scrollViewTag.equals("scroll view c", true)) {
                scrollViewD!!.scrollTo(0, t)
            } else {
                scrollViewC!!.scrollTo(0, t)
            }
        }
    }
}
