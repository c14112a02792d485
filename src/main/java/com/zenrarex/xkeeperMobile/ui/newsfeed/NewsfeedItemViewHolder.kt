/*
 * Renders one newsfeed entry into a shared row layout, choosing text color, arrow icon, message
 * text and optional controls from the entry's type string. onBind first hides every optional view
 * and sets the date, then hands off to exactly one type-specific binder, because a recycled holder
 * may still show views from an earlier entry. Button taps are forwarded through the owning
 * NewsfeedPagingAdapter to its activity, and date formatting is delegated to that adapter.
 * App-icon loads go through Coil, and their handle is kept in iconRequestDisposable so the adapter
 * can cancel them when the row is recycled.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Newsfeed
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemNewsfeedBinding
import java.util.Date

class NewsfeedItemViewHolder(private val binding: ItemNewsfeedBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Written by both load overloads, with each new load overwriting the previous handle;
     * NewsfeedPagingAdapter.onViewRecycled disposes it and resets it to null.
     */
    var iconRequestDisposable: Disposable? = null

    /**
     * Loads an already resolved local drawable, circle-cropped with crossfade. Inside a
     * MobileNewsfeedActivity its noCachedImageLoader is used, otherwise the context's default Coil
     * loader.
     */
    private fun load(view: ImageView, drawable: Drawable?) {

        val activity = view.context as? MobileNewsfeedActivity

        val imageLoader = activity?.noCachedImageLoader ?: view.context.imageLoader

        iconRequestDisposable =
            imageLoader.enqueue(
                ImageRequest.Builder(view.context)
                    .data(drawable)
                    .target(view)
                    .crossfade(true)
                    .transformations(CircleCropTransformation())
                    .build()
            )
    }

    /**
     * Loads a remote image from a URL string, using the activity's imageLoader when hosted in
     * MobileNewsfeedActivity. The same cacheKey is passed to both memory and disk caches, so
     * cached entries are found by that key rather than by the URL; onBindPermitApp passes the
     * package name here.
     */
    private fun load(view: ImageView, data: String?, cacheKey: String?) {

        val activity = view.context as? MobileNewsfeedActivity

        val imageLoader = activity?.imageLoader ?: view.context.imageLoader

        iconRequestDisposable =
            imageLoader.enqueue(
                ImageRequest.Builder(view.context)
                    .data(data)
                    .target(view)
                    .crossfade(true)
                    .transformations(CircleCropTransformation())
                    .memoryCacheKey(cacheKey)
                    .diskCacheKey(cacheKey)
                    .build()
            )
    }


    /**
     * Puts the label and device on the first line and the content on the next, e.g. label "A",
     * device "P" and content "hi" give "[A(P)]\nhi". An icon is shown only for Male or Female; for
     * any other gender ivIcon stays hidden as onBind left it.
     */
    private fun onBindMessageFromChild(item: NewsfeedItem) {

        val str = StringBuffer()
            .append("[").append(item.label)
            .append("(").append(item.device).append(")]")
            .append("\n").append(item.content)

        binding.color = getColor(R.color.News_Txt_Orange)
        binding.arrow = R.mipmap.timeline_icon_orange
        when (item.gender) {
            NewsfeedItem.Gender.Male -> {
                binding.ivIcon.run {
                    context.imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(R.mipmap.timeline_img_son)
                            .target(this)
                            .build()
                    )
                    isVisible = true
                }
            }
            NewsfeedItem.Gender.Female -> {
                binding.ivIcon.run {
                    context.imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(R.mipmap.timeline_img_daughter)
                            .target(this)
                            .build()
                    )
                    isVisible = true
                }
            }
            else -> {}
        }

        binding.tvMessage.text = str.toString()
    }

    /**
     * Parent-side message: a fixed prefix line followed by the content, navy color and the mother
     * image as icon.
     */
    private fun onBindMessageFromManager(item: NewsfeedItem) {
        val str = StringBuffer().append("[부모님]\n").append(item.content)
        binding.color = getColor(R.color.News_Txt_Navi)
        binding.arrow = R.mipmap.timeline_icon_navy_parent


        binding.ivIcon.run {
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(R.mipmap.timeline_img_mother)
                    .target(this)
                    .build()
            )
            isVisible = true
        }

        binding.tvMessage.text = str.toString()
    }

    /**
     * Resetting these views before the dispatch keeps buttons or icons from a previously bound
     * item from staying visible. The date is set before the type check, so rows of unknown type
     * still show a date.
     */
    fun onBind(newsfeedItem: NewsfeedItem) {
        binding.ivIcon.isVisible = false
        binding.btnExtra.isVisible = false
        binding.layoutRequest.isVisible = false
        binding.btnUpdate.isVisible = false
        binding.date = getFormDate(newsfeedItem.createdAt)
        // All three temp-permit variants share one binder; any type string not listed falls to the
        // else branch.
        when (newsfeedItem.type) {
            "notice" -> onBindNotice(newsfeedItem)
            "mobile app update" -> onBindChildAppUpdate(newsfeedItem)
            "manager app update" -> onBindManagerAppUpdate(newsfeedItem)
            "message" -> onBindMessage(newsfeedItem)
            "request location" -> onBindLocation(newsfeedItem)
            "temp permit time" -> onBindPermitTime(newsfeedItem)
            "temp permit internet time" -> onBindPermitTime(newsfeedItem)
            "temp permit computer time" -> onBindPermitTime(newsfeedItem)
            "temp permit app" -> onBindPermitApp(newsfeedItem)
            else -> {
                // Unknown type: navy styling with empty message text.
                binding.color = getColor(R.color.News_Txt_Navi)
                binding.arrow = R.mipmap.timeline_icon_navy_parent
                binding.tvMessage.text = null
                return
            }
        }
    }

    /**
     * Yields null when the holder is not bound through a NewsfeedPagingAdapter, for example when
     * bindingAdapter is null.
     */
    private fun getFormDate(date: Date): String? {
        return (bindingAdapter as? NewsfeedPagingAdapter)?.getFormDate(date)
    }

    private fun onBindNotice(item: NewsfeedItem) {
        binding.color = getColor(R.color.News_Txt_Navi)
        binding.arrow = R.mipmap.timeline_icon_navy_parent

        // A non-null title comes first, separated from the content by two line breaks, and the whole
        // string is parsed as HTML.
        val str = StringBuffer().apply {
            item.title?.let { append(it).append("<br><br>") }
            append(item.content)
        }
        binding.tvMessage.text = Html.fromHtml(str.toString())
    }

    private fun getColor(res: Int): Int {
        return ContextCompat.getColor(binding.root.context, res)
    }

    private fun onBindLocation(item: NewsfeedItem) {
        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)
        val str = StringBuffer().append(item.content)

        // The show-location button appears only for accepted requests, and its tap does nothing
        // when item.newsfeed is null.
        if (item.isAccept) {
            binding.btnExtra.run {
                isVisible = true
                setText(R.string.News_Location_Show)
                setOnClickListener {
                    item.newsfeed?.let(::startLocationView)
                }
            }
        }

        binding.tvMessage.text = str.toString()
    }

    /**
     * Forwards to the adapter's activity; it is a no-op if the holder has no
     * NewsfeedPagingAdapter.
     */
    private fun startLocationView(newsfeed: Newsfeed) {
        (bindingAdapter as? NewsfeedPagingAdapter)?.newsfeedActivity?.startLocationView(newsfeed)
    }

    private fun onBindPermitTime(item: NewsfeedItem) {
        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)
        val str = StringBuffer().append(item.content)
        // Accept and refuse buttons appear only for request items; run merely scopes the block,
        // and both buttons are reached through binding.
        if (item.isRequest) {
            binding.layoutRequest.run {
                isVisible = true
                binding.btnRequestAccept.setOnClickListener { item.newsfeed?.let(::requestAccept) }
                binding.btnRequestRefuse.setOnClickListener { item.newsfeed?.let(::requestRefuse) }
            }
        }
        binding.tvMessage.text = str.toString()
    }

    private fun requestAccept(newsfeed: Newsfeed) {
        (bindingAdapter as? NewsfeedPagingAdapter)?.newsfeedActivity?.requestAccept(newsfeed)
    }

    private fun requestRefuse(newsfeed: Newsfeed) {
        (bindingAdapter as? NewsfeedPagingAdapter)?.newsfeedActivity?.requestRefuse(newsfeed)
    }

    /**
     * Text and request buttons match onBindPermitTime; in addition an app icon is loaded from the
     * installed package when found, or from the remote image otherwise.
     */
    private fun onBindPermitApp(item: NewsfeedItem) {
        val context = binding.root.context


        // A null value loads no icon at all.
        item.value?.let {
            val drawable = getApplicationIconOrNull(context, it)
            if (drawable != null) {
                load(binding.ivIcon, drawable)
            } else {
                // App not installed on this device: fall back to the remote icon keyed by package name hash
                load(
                    binding.ivIcon,
                    String.format("https://cdn.example/MobileApp/%s.png", ApiInstance.md5(it)),
                    it
                )
            }
        }
        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)
        val str = StringBuffer().append(item.content)

        if (item.isRequest) {
            binding.layoutRequest.run {
                isVisible = true
                binding.btnRequestAccept.setOnClickListener { item.newsfeed?.let(::requestAccept) }
                binding.btnRequestRefuse.setOnClickListener { item.newsfeed?.let(::requestRefuse) }
            }
        }
        binding.tvMessage.text = str.toString()
    }

    /**
     * Any exception, including PackageManager.NameNotFoundException for a package not installed
     * here, becomes null so the caller falls back to the remote icon.
     */
    private fun getApplicationIconOrNull(context: Context, packageName: String): Drawable? = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: Exception) {
        null
    }

    private fun onBindMessage(item: NewsfeedItem) {
        // Only the exact sender string "manager" selects the parent layout; a null newsfeed or any
        // other sender uses the child layout.
        if (item.newsfeed?.from == "manager") {
            onBindMessageFromManager(item)
        } else {
            onBindMessageFromChild(item)
        }
    }

    private fun onBindManagerAppUpdate(item: NewsfeedItem) {
        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)
        val str = StringBuffer().append(item.content)

        // The update button forwards to the activity's goToUpdate through the adapter.
        binding.btnUpdate.isVisible = true
        binding.btnUpdate.setOnClickListener {
            goToUpdate()
        }

        binding.tvMessage.text = str.toString()
    }

    private fun goToUpdate() {
        (bindingAdapter as? NewsfeedPagingAdapter)?.newsfeedActivity?.goToUpdate()
    }


    /**
     * Text only; unlike the manager app update row, no update button is shown.
     */
    private fun onBindChildAppUpdate(item: NewsfeedItem) {
        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)
        val str = StringBuffer().append(item.content)
        binding.tvMessage.text = str.toString()
    }
}
