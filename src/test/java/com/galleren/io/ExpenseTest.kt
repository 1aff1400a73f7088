/*
 * Exercises the expense list and the add and upload form: seeded rows and totals by status, new
 * expenses with or without a voucher, filling the voucher slots of an expense, the camera view and
 * the form's field checks. The list is read through its adapter's last binding. The form is
 * reached either by a tap on the list, whose started intent the test follows, or by opening it
 * directly with expense_id and contImage extras. The string null as expense_id marks a new
 * expense, while a real id opens the form for vouchers only.
 */
package com.galleren.io

import android.Manifest
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import com.galleren.io.ui.Expense
import com.galleren.io.ui.ExpenseAdd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExpenseTest : AppHarness() {

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** Waits for the list, then gives purpose, amount, status and voucher state of each row. */
    private fun rows(expense: Expense) = rows(expense.findViewById(R.id.recyclerView)!!) { adapter: Expense.RecyclerAdapter ->
        val row = adapter.binding!!
        // Columns are purpose, amount, status and voucher label, turned into Strings so they
        // compare with plain lists.
        listOf(row.exTrevel.text, row.exAmount.text, row.exStatus.text, row.voucherStatus.text).map { "$it" }
    }

    /** Opens ExpenseAdd from the list's add button or a row's "Upload Voucher". */
    private fun openAdd(expense: Expense, button: View): ExpenseAdd {
        tap(button)
        // Following the intent the list started carries the list's extras, such as the expense id,
        // into the form.
        val add = follow(started(expense), ExpenseAdd::class.java)
        // Five purposes means the spinner has finished loading, so a later setSelection has
        // entries to pick from.
        await("purposes") { add.findViewById<Spinner>(R.id.purpose_name)!!.count == 5 }
        return add
    }

    private fun fill(add: ExpenseAdd) {
        add.findViewById<Spinner>(R.id.purpose_name)!!.setSelection(1)
        // Waits until the screen's purposeId follows the selection (index 1 gives id 1) before the
        // other fields are set.
        await("purpose") { add.purposeId == "1" }
        add.findViewById<TextView>(R.id.edit_date)!!.text = "2026-12-01"
        add.findViewById<TextView>(R.id.editTime)!!.text = "10:30"
        add.findViewById<TextView>(R.id.edit_expense_amount)!!.text = "250"
        add.findViewById<TextView>(R.id.edit_des)!!.text = "Bus fare"
    }

    @Test
    fun listShowsTotalsByStatusAndRows() {
        signIn()
        val expense = open(Expense::class.java)
        // Rows keep the amount text as given (₹1250.50), while the totals below print a parsed
        // number with a space (₹ 1250.5).
        assertEquals(listOf(listOf("Food", "₹480", "Rejected", "Upload Voucher"),
            listOf("Travel", "₹1250.50", "Approved", "Upload Voucher")), rows(expense))
        assertEquals("Food", rowBoundAhead(expense.findViewById(R.id.recyclerView)!!, 0, R.id.ex_trevel))
        assertEquals("₹ 1250.5", text(expense, R.id.tv_approved))
        // No seeded expense is pending, so that total reads zero.
        assertEquals("₹ 0", text(expense, R.id.tv_pending))
        assertEquals("₹ 480", text(expense, R.id.tv_reject))
    }

    @Test
    fun newExpenseWithGalleryVoucherIsListedAsPending() {
        signIn()
        val list = open(Expense::class.java)
        val add = openAdd(list, list.findViewById(R.id.expenses_add)!!)
        // Opening from the add button passes the string null as the id, which marks a new expense.
        assertEquals("null", add.expense_id)
        fill(add)
        pickFromGallery(add, R.id.uploadimage)
        // One gallery pick fills one voucher slot.
        assertEquals(1, add.imgCount)
        val expense = submit(add, "Expense added successfully", Expense::class.java)
        // The new expense appears as the first row, with Pending status and the amount written
        // without decimals.
        assertEquals(listOf("Travel", "₹250", "Pending", "Upload Voucher"), rows(expense)[0])
        assertEquals("₹ 250", text(expense, R.id.tv_pending))
    }

    @Test
    fun vouchersFillTheNextSlotsUntilAllFiveAreThere() {
        signIn()
        var expense = open(Expense::class.java)
        // Two rounds on row 1: the first adds three vouchers to an expense that has none, the
        // second starts from those three and adds two, reaching five.
        for ((before, added) in listOf(0 to 3, 3 to 2)) {
            // Each round uses the fresh list returned by submit, so the row view belongs to the
            // screen that is currently shown.
            val add = openAdd(expense, rowOnScreen(expense.findViewById(R.id.recyclerView)!!, 1).findViewById(R.id.voucherStatus)!!)
            assertEquals(before, add.imgCount)
            repeat(added) { pickFromGallery(add, R.id.uploadimage) }
            assertEquals(before + added, add.imgCount)
            expense = submit(add, "Vouchers uploaded successfully", Expense::class.java)
        }
        // Once the row has all five vouchers, its label reads Voucher Uploaded.
        assertEquals(listOf("Travel", "₹1250.50", "Approved", "Voucher Uploaded"), rows(expense)[1])
    }

    @Test
    fun takePhotoSwapsTheFormForTheCamera() {
        signIn()
        val add = open(ExpenseAdd::class.java, "expense_id" to "null", "contImage" to 0)
        val camera = add.findViewById<View>(R.id.viewFinder)!!
        assertFalse(shown(camera))
        // Permission is granted first, so the tap reaches the chooser instead of a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(add.findViewById(R.id.uploadimage)!!)
        // Item 0 of the chooser opens the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The camera preview replaces the form: the capture button shows, while the submit button
        // and the date field are hidden.
        assertTrue(shown(camera))
        assertNotNull(face(add.findViewById(R.id.camera_click)!!))
        assertFalse(shown(add.findViewById(R.id.add_expense)!!))
        assertFalse(shown(add.findViewById(R.id.edit_date)!!))
    }

    @Test
    fun newExpenseChecksEachFieldAndMaySaveVouchersForLater() {
        signIn()
        val add = open(ExpenseAdd::class.java, "expense_id" to "null", "contImage" to 0)
        await("purposes") { add.findViewById<Spinner>(R.id.purpose_name)!!.count == 5 }
        // One tap on an empty form reports every missing field: toasts for purpose, date, time and
        // voucher choice, and inline errors on amount and description.
        tap(add.findViewById(R.id.add_expense)!!)
        for (toast in listOf("Please select purpose", "Please enter date", "Please enter time",
                "Please add voucher or choose upload later")) assertTrue(toast, ShadowToast.showedToast(toast))
        assertEquals("Please enter amount", add.findViewById<TextView>(R.id.edit_expense_amount)!!.error)
        assertEquals("Please enter description", add.findViewById<TextView>(R.id.edit_des)!!.error)
        // No screen is started while any field is missing.
        assertNull(started(add))

        fill(add)
        // Ticking imageStatus (upload later) lets the expense be saved without a picked voucher.
        add.findViewById<CheckBox>(R.id.imageStatus)!!.isChecked = true
        val expense = submit(add, "Expense added successfully", Expense::class.java)
        assertEquals(listOf("Travel", "₹250", "Pending", "Upload Voucher"), rows(expense)[0])
    }

    @Test
    fun existingExpenseNeedsANewVoucher() {
        signIn()
        val add = open(ExpenseAdd::class.java, "expense_id" to "1", "contImage" to 0)
        // A real expense id hides the detail fields, so only vouchers remain to add.
        assertEquals(View.GONE, add.findViewById<View>(R.id.hideLl)!!.visibility)
        assertFalse(shown(add.findViewById(R.id.purpose_name)!!))
        tap(add.findViewById(R.id.add_expense)!!)
        // Submitting with no voucher is refused with a single toast.
        assertEquals("Please add at least one voucher", ShadowToast.getTextOfLatestToast())
        assertNull(started(add))
    }
}
