/*
 * Handles the result of a CameraX still capture on the expense form. Once the image file is saved,
 * it hides the camera panel, shows the form again, decodes the file into a bitmap and puts it into
 * the voucher slot chosen by the activity's imgCount. The encoded image string is stored both on
 * ExpenseAdd and in Constant, while the preview ImageView loads the saved file directly. If
 * imgCount is outside 1 to 5, the layout is restored but no image is stored.
 */
package com.galleren.io.ui

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.galleren.io.Constant
import java.io.File
import java.io.FileNotFoundException

/**
 * photoFile must be the same file given to the ImageCapture output options, because the saved
 * picture is read back from it rather than from the output results.
 */
class ExpenseAddTakePhotoCallback(private val photoFile: File, private val expenseAdd: ExpenseAdd) :
    ImageCapture.OnImageSavedCallback {
    /**
     * A failed capture changes nothing, so the camera panel stays on screen.
     */
    override fun onError(exc: ImageCaptureException) {
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = Uri.fromFile(photoFile)
        // The layout is switched back before decoding, so the form reappears even if reading the
        // file fails below.
        expenseAdd.binding.lyrBottom.visibility = View.VISIBLE
        expenseAdd.binding.scrollLl.visibility = View.VISIBLE
        expenseAdd.binding.rlCamera.visibility = View.GONE

        try {
            val imageStream = expenseAdd.contentResolver.openInputStream(savedUri)
            // use closes the stream after decoding, and the bitmap goes to encodeImage for
            // storage.
            val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
            // The current image count picks which of the five voucher slots receives the photo
            if (expenseAdd.imgCount == 1) {
                // The encoded string is kept on the activity and mirrored in Constant for this
                // slot.
                expenseAdd.screenImage = expenseAdd.encodeImage(selectedImage)!!
                Constant.mImageView = expenseAdd.screenImage
                expenseAdd.binding.selectedImgLl.visibility = View.VISIBLE
                expenseAdd.binding.mImageView.visibility = View.VISIBLE
                expenseAdd.binding.mImageView.setImageURI(savedUri)
                expenseAdd.binding.tvVoucher.text = "Add More Voucher"
            }
            if (expenseAdd.imgCount == 2) {
                expenseAdd.screenImage1 = expenseAdd.encodeImage(selectedImage)!!
                Constant.mImageView1 = expenseAdd.screenImage1
                expenseAdd.binding.selectedImgLl.visibility = View.VISIBLE
                expenseAdd.binding.mImageView1.visibility = View.VISIBLE
                expenseAdd.binding.mImageView1.setImageURI(savedUri)
                expenseAdd.binding.tvVoucher.text = "Add More Voucher"
            }
            if (expenseAdd.imgCount == 3) {
                expenseAdd.screenImage2 = expenseAdd.encodeImage(selectedImage)!!
                Constant.mImageView2 = expenseAdd.screenImage2
                expenseAdd.binding.selectedImgLl.visibility = View.VISIBLE
                expenseAdd.binding.mImageView2.visibility = View.VISIBLE
                expenseAdd.binding.mImageView2.setImageURI(savedUri)
                expenseAdd.binding.tvVoucher.text = "Add More Voucher"
            }
            if (expenseAdd.imgCount == 4) {
                expenseAdd.screenImage3 = expenseAdd.encodeImage(selectedImage)!!
                Constant.mImageView3 = expenseAdd.screenImage3
                expenseAdd.binding.selectedImgLl.visibility = View.VISIBLE
                // Slots four and five sit in the second row, llImg2, so that row is made visible
                // as well.
                expenseAdd.binding.llImg2.visibility = View.VISIBLE
                expenseAdd.binding.mImageView3.visibility = View.VISIBLE
                expenseAdd.binding.mImageView3.setImageURI(savedUri)
                expenseAdd.binding.tvVoucher.text = "Add More Voucher"
            }
            if (expenseAdd.imgCount == 5) {
                expenseAdd.screenImage4 = expenseAdd.encodeImage(selectedImage)!!
                Constant.mImageView4 = expenseAdd.screenImage4
                expenseAdd.binding.selectedImgLl.visibility = View.VISIBLE
                expenseAdd.binding.llImg2.visibility = View.VISIBLE
                expenseAdd.binding.mImageView4.visibility = View.VISIBLE
                expenseAdd.binding.mImageView4.setImageURI(savedUri)
                // Filling the fifth slot replaces the prompt with the limit message instead of
                // inviting more vouchers.
                expenseAdd.binding.tvVoucher.text = "You can't add more then 5 images"
            }
        } catch (e: FileNotFoundException) {
            // Only a missing file is caught here, and by then the form is already visible again.
            e.printStackTrace()
        }
    }
}
