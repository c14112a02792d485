/*
 * Shows one saved screen snapshot in full, taking the image file's path from the arguments set by
 * newInstance. onViewCreated decodes the file into a bitmap for the photo view and shows the
 * file's last-modified time as its creation time. When no path argument is present, neither view
 * is filled in.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.screencapture

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.databinding.LayoutScreencaptureDetailBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class ScreenCaptureDetailFragment : Frag() {

    lateinit var binding: LayoutScreencaptureDetailBinding

    companion object {
        fun newInstance(snapshotPath : String): ScreenCaptureDetailFragment {
            val screenCaptureDetailFragment = ScreenCaptureDetailFragment()

            val args = Bundle()
            args.putString("EXTRA_SNAPSHOT_PATH", snapshotPath)
            screenCaptureDetailFragment.arguments = args

            return screenCaptureDetailFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutScreencaptureDetailBinding.inflate(inflater, container, false)
        // Ties the binding to this fragment's lifecycle so that observed values in the layout stop
        // updating once the fragment's lifecycle ends.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("EXTRA_SNAPSHOT_PATH")?.let { snapshotPath ->

            val file = File(snapshotPath)

            // BitmapFactory returns null for a missing or unreadable file, which leaves the photo
            // view empty.
            binding.photoView.setImageBitmap(
                BitmapFactory.decodeFile(file.absolutePath)
            )

            val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
            // File.lastModified returns 0 for a missing file, so the epoch time is shown. The
            // pattern always gives year.month.day and a 24-hour time, while the locale sets the
            // digit style.
            binding.tvSnapshotCreatedAt.text = simpleDateFormat.format(file.lastModified())
        }
    }
}
