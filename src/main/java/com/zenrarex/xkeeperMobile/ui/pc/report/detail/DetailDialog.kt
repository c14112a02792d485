/*
 * Shows one report category's rows in a dialog. newInstance takes a platform and a row list,
 * derives a numeric category code from the first recognised row, counts the non-header rows and
 * stores every row in obsItems. When the view is created, the dialog builds two image loaders,
 * writes the count as sized text, attaches the list adapter and fills the title, symbol and column
 * headers from the platform and code. The adapter maps each row class to a view type and holder,
 * binds text, opens links or videos on tap through startBrowser and startVideo, and loads app
 * icons. Icon loaders exist only between onViewCreated and onDestroyView, and count, type and
 * platform must be set before onViewCreated reads them.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockDetailAppBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockDetailBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportDetailHeaderBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailAppBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailKeywordBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailProgramBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailSiteBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailUccBinding
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailVideoBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutReportDetailBinding

/**
 * Its state (platform, type, count, obsItems) lives in plain fields filled by newInstance, not in
 * fragment arguments.
 */
class DetailDialog : DlgFrag() {

    companion object {
        /**
         * Example: for [HeaderItem, BlockSiteItem, BlockSiteItem] the header leaves type at -1,
         * the first site row sets it to 111 and the last row is skipped by the check, giving count
         * 2 and three rows in obsItems.
         */
        fun newInstance(platform: Platform, list: List<Item>): DetailDialog {
            return DetailDialog().apply {
                this.platform = platform
                with(list) {
                    // Type is assigned only while it is still -1, so the first row of a known
                    // class decides it and later rows never change it. BlockIAPItem is tested
                    // before BlockAppItem because it is a subclass; in the other order in-app
                    // payment rows would get 115.
                    forEach { item ->
                        if (this@apply.type == -1) {
                            // platform 단위로 구분. type 은 동일할 수 밖에 없음
                            this@apply.type = when (item) {
                                is UseProgramItem -> 100
                                is UseSiteItem -> 101
                                is UseVideoItem -> 102
                                is UseUCCItem -> 103
                                is UseKeywordItem -> 104
                                is UseAppItem -> 105
                                is BlockProgramItem -> 110
                                is BlockSiteItem -> 111
                                is BlockVideoItem -> 112
                                is BlockUCCItem -> 113
                                is BlockKeywordItem -> 114
                                is BlockIAPItem -> 116
                                is BlockAppItem -> 115
                                else -> -1
                            }
                        }
                        // Header rows are shown but excluded from the number displayed in tvCount.
                        if (item !is HeaderItem) {
                            this@apply.count++
                        }
                        // Every row, headers included, is kept in input order, and that order is
                        // the adapter's display order.
                        this@apply.obsItems.add(item)
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; loadIcon also reads it to get a context, which works because
     * holders exist only after the view is built.
     */
    lateinit var binding: LayoutReportDetailBinding

    /**
     * Read once in onViewCreated, so later changes are not reflected in the count text.
     */
    var count: Int = 0

    /**
     * The adapter indexes this list directly by position for type lookup, binding and size.
     */
    val obsItems = ObservableArrayList<Item>()

    /**
     * A null platform makes onViewCreated skip the title, symbol and header setup entirely.
     */
    var platform: Platform? = null   // PC 용 / Mobile 용 구분

    /**
     * 100 to 105 are monitoring categories, 110 to 116 blocking categories, and -1 means no
     * recognised row was found.
     */
    var type: Int = -1

    /**
     * Holder.load falls back to Coil's shared loader while this is null.
     */
    var imageLoader: ImageLoader? = null
        private set

    /**
     * Used only for drawables obtained from PackageManager; also falls back to Coil's shared
     * loader while null.
     */
    var noCachedImageLoader: ImageLoader? = null
        private set

    //************************************************************************************************//

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The third argument is false because the fragment framework attaches the returned root
        // itself.
        binding = LayoutReportDetailBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets LiveData-backed expressions in the layout observe with this fragment's
            // lifecycle.
            lifecycleOwner = this@DetailDialog
            // The window may be null, hence the safe call; a transparent window background leaves
            // only the layout's own drawing visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Hands this fragment to the layout's frag variable so layout expressions can reach
            // its public members.
            frag = this@DetailDialog
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cached loader for icon strings: 10 * 1024 * 1024 = 10,485,760 bytes in memory and the
        // same limit on disk under cacheDir/coil_app_icon.
        imageLoader = ImageLoader.Builder(view.context)
            .memoryCache {
                MemoryCache.Builder(view.context)
                    .maxSizeBytes(10 * 1024 * 1024)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(view.context.cacheDir.resolve("coil_app_icon"))
                    .maxSizeBytes(10 * 1024 * 1024L)
                    .build()
            }
            .build()

        // Both caches are off for these requests, which carry drawables already held in memory.
        noCachedImageLoader = ImageLoader.Builder(view.context)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()

        // 건수설정
        var countText = getString(R.string.Report_Detail_Format_Count, count)
        // For a text of length L the spans cover [0,1) at 50 px, [1,L-2) at 100 px and [L-1,L) at
        // 50 px; with L = 6 that is index 0, indices 1 to 3 and index 5, and index 4 keeps the
        // default size. setSpan throws if L is under 3, because the middle range's end would
        // precede its start.
        SpannableStringBuilder(countText).apply {
            setSpan(AbsoluteSizeSpan(50), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(100), 1, countText.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(50), countText.length - 1, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvCount.text = this
        }

        // RecyclerView 어댑터 설치
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = Adapter()

        // Chooses title, symbol and column headers. Any platform/type pair without a branch leaves
        // these binding variables unset.
        when (platform) {

            // PC handles codes 100 to 104 and 110 to 114 with the p_popup_icon_ set; app codes
            // 105, 115 and 116 have no PC branch.
            Platform.PC -> {

                when(type) {
                    // Program monitoring is the only PC entry that fills header3, for its start
                    // and end time columns.
                    100 -> with(binding) {   // 프로그램감시
                        title = getString(R.string.Report_Detail_Monitor_Program)
                        symbol = R.mipmap.p_popup_icon_01
                        header1 = getString(R.string.Report_Detail_List_Header_Program)
                        header2 = getString(R.string.Report_Detail_List_Header_StartTime)
                        header3 = getString(R.string.Report_Detail_List_Header_EndTime)
                    }
                    101 -> with(binding) {   // 사이트감시
                        title = getString(R.string.Report_Detail_Monitor_Site)
                        symbol = R.mipmap.p_popup_icon_02
                        header1 = getString(R.string.Report_List_Header_Normal_URL)
                        header2 = getString(R.string.Report_List_Header_ConnectTime)
                    }
                    102 -> with(binding) {   // 동영상감시
                        title = getString(R.string.Report_Detail_Monitor_Video)
                        symbol = R.mipmap.p_popup_icon_03
                        header1 = getString(R.string.Report_List_Header_Normal_FileName)
                        header2 = getString(R.string.Report_List_Header_Normal_PlayTime)
                    }
                    103 -> with(binding) {   // UCC감시
                        title = getString(R.string.Report_Detail_Monitor_UCC)
                        symbol = R.mipmap.p_popup_icon_04
                        header1 = getString(R.string.Report_List_Header_Normal_UCCName)
                        header2 = getString(R.string.Report_List_Header_Normal_PlayTime)
                    }
                    104 -> with(binding) {   // 키워드감시
                        title = getString(R.string.Report_Detail_Monitor_Keyword)
                        symbol = R.mipmap.p_popup_icon_05
                        header1 = getString(R.string.Report_List_Header_Normal_Keyword)
                        header2 = getString(R.string.Report_List_Header_Date)
                    }
                    110 -> with(binding) {   // 프로그램차단
                        title = getString(R.string.Report_Detail_Block_Program)
                        symbol = R.mipmap.p_popup_icon_06
                        header1 = getString(R.string.Report_List_Header_Normal_Program)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                    111 -> with(binding) {   // 사이트차단
                        title = getString(R.string.Report_Detail_Block_Site)
                        symbol = R.mipmap.p_popup_icon_07
                        header1 = getString(R.string.Report_List_Header_Normal_URL)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                    112 -> with(binding) {   // 동영상차단
                        title = getString(R.string.Report_Detail_Block_Video)
                        symbol = R.mipmap.p_popup_icon_08
                        header1 = getString(R.string.Report_List_Header_Normal_FileName)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                    113 -> with(binding) {   // UCC차단
                        title = getString(R.string.Report_Detail_Block_UCC)
                        symbol = R.mipmap.p_popup_icon_09
                        header1 = getString(R.string.Report_List_Header_Normal_UCCName)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                    114 -> with(binding) {   // 키워드차단
                        title = getString(R.string.Report_Detail_Block_Keyword)
                        symbol = R.mipmap.p_popup_icon_10
                        header1 = getString(R.string.Report_List_Header_Normal_Keyword)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                }
            }

            // Mobile handles 101, 102, 105, 111, 112, 115 and 116 with the popup_icon_ set;
            // program, UCC and keyword codes have no Mobile branch.
            Platform.Mobile -> {
                when(type) {
                    101 -> with(binding) {   // 사이트감시
                        title = getString(R.string.Report_Detail_Monitor_Site)
                        symbol = R.mipmap.popup_icon_03
                        header1 = getString(R.string.Report_List_Header_Normal_URL)
                        header2 = getString(R.string.Report_List_Header_ConnectTime)
                    }
                    102 -> with(binding) {   // 동영상감시
                        title = getString(R.string.Report_Detail_Monitor_Video)
                        symbol = R.mipmap.popup_icon_04
                        header1 = getString(R.string.Report_List_Header_Normal_FileName)
                        header2 = getString(R.string.Report_List_Header_Normal_PlayTime)
                    }
                    // App monitoring is the only Mobile entry with a third header, matching the
                    // start and end times in UseAppItem.
                    105 -> with(binding) {   // 앱감시
                        title = getString(R.string.Report_Detail_Monitor_App)
                        symbol = R.mipmap.popup_icon_02
                        header1 = getString(R.string.Report_List_Header_App_Label)
                        header2 = getString(R.string.Report_Detail_List_Header_StartTime)
                        header3 = getString(R.string.Report_Detail_List_Header_EndTime)
                    }
                    111 -> with(binding) {   // 사이트차단
                        title = getString(R.string.Report_Detail_Block_Site)
                        symbol = R.mipmap.popup_icon_06
                        header1 = getString(R.string.Report_List_Header_Normal_URL)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                    112 -> with(binding) {   // 동영상차단
                        title = getString(R.string.Report_Detail_Block_Video)
                        symbol = R.mipmap.popup_icon_07
                        header1 = getString(R.string.Report_List_Header_Normal_FileName)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                    115 -> with(binding) {   // 앱차단
                        title = getString(R.string.Report_Detail_Block_App)
                        symbol = R.mipmap.popup_icon_05
                        header1 = getString(R.string.Report_List_Header_Normal_AppName)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                    // In-app payment blocking shares the app-name and block-time headers with code
                    // 115 and differs only in title and symbol.
                    116 -> with(binding) {   // 인앱결제차단
                        title = getString(R.string.Report_Detail_Block_Payment)
                        symbol = R.mipmap.popup_icon_08
                        header1 = getString(R.string.Report_List_Header_Normal_AppName)
                        header2 = getString(R.string.Report_List_Header_Normal_BlockTime)
                    }
                }
            }

            else -> {}
        }
    }



    //************************************************************************************************//

    fun onClickDismiss() = dismissAllowingStateLoss()



    /**
     * Opens a URL from site rows and UCC rows. Only ActivityNotFoundException, raised when no app
     * can handle the URI, is turned into an alert; other exceptions from startActivity propagate.
     */
    fun startBrowser(url: String) {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK lets the viewer start as its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Uri.parse does not validate, so malformed text reaches startActivity and, if no
                // app handles it, ends in the alert.
                data = Uri.parse(url)
            }.also {
                startActivity(it)
            }
        } catch (e: ActivityNotFoundException) {
            showAlert(R.string.ErrorActionView){}
        }
    }

    /**
     * Tries a video player first and a generic viewer second. Unlike startBrowser it catches every
     * exception, and when both attempts fail it shows nothing to the user.
     */
    fun startVideo(url: String) {
        try {
            // 1. 동영상으로 처리
            Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // setDataAndType sets both together because Intent.setData clears the type and
                // setType clears the data.
                setDataAndType(Uri.parse(url), "video/*")
            }.also {
                startActivity(it)
            }
        } catch (e: Exception) {
            // The fallback drops the MIME type so browsers and other URI handlers can match the
            // same address.
            try {
                // 2. 브라우저로 차선책
                Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(url)
                }.also {
                    startActivity(it)
                }
            } catch (e: Exception) {
                // 3. 실패..
            }
        }
    }

    /**
     * Mirrors creation in onViewCreated; a recreated view builds fresh loaders there.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        imageLoader?.shutdown()
        noCachedImageLoader?.shutdown()
    }

    //************************************************************************************************//

    inner class Adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * viewType comes from getItemViewType. Codes 6 to 10 share BlockHolder, 12 and 13 share
         * one layout but get different holder classes, and 0 or any unknown code becomes a header
         * row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder = when (viewType) {
                1 -> UseProgramHolder(ItemReportUseDetailProgramBinding.inflate(inflater, parent, false))
                2 -> UseSiteHolder(ItemReportUseDetailSiteBinding.inflate(inflater, parent, false))
                3 -> UseVideoHolder(ItemReportUseDetailVideoBinding.inflate(inflater, parent, false))
                4 -> UseUCCHolder(ItemReportUseDetailUccBinding.inflate(inflater, parent, false))
                5 -> UseKeywordHolder(ItemReportUseDetailKeywordBinding.inflate(inflater, parent, false))
                6,7,8,9,10 -> BlockHolder(ItemReportBlockDetailBinding.inflate(inflater, parent, false))
                11 -> UseAppHolder(ItemReportUseDetailAppBinding.inflate(inflater, parent, false))
                12 -> BlockAppHolder(ItemReportBlockDetailAppBinding.inflate(inflater, parent, false))
                13 -> BlockIapHolder(ItemReportBlockDetailAppBinding.inflate(inflater, parent, false))
                else -> HeaderHolder(ItemReportDetailHeaderBinding.inflate(inflater, parent, false))
            }
            return holder
        }

        /**
         * Dispatches on the row class and casts the holder with as?, so a holder that does not
         * match its row is skipped silently and the row stays unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = obsItems[position]
            when(item) {
                is UseProgramItem -> (holder as? UseProgramHolder)?.bind(item)
                is UseSiteItem -> (holder as? UseSiteHolder)?.bind(item)
                is UseVideoItem -> (holder as? UseVideoHolder)?.bind(item)
                is UseUCCItem -> (holder as? UseUCCHolder)?.bind(item)
                is UseKeywordItem -> (holder as? UseKeywordHolder)?.bind(item)
                is UseAppItem -> (holder as? UseAppHolder)?.bind(item)
                is HeaderItem -> (holder as? HeaderHolder)?.bind(item)
                is BlockProgramItem -> (holder as? BlockHolder)?.binding?.apply {
                    name = item.name
                    createdAt = item.createdAt
                }
                is BlockSiteItem -> (holder as? BlockHolder)?.binding?.apply {
                    name = item.name
                    createdAt = item.createdAt
                    // The listener is replaced on every bind, so a recycled view opens the current
                    // row's URL; a null name makes the tap do nothing.
                    root.setOnClickListener {
                        item.name?.let { url ->
                            startBrowser(url)
                        }
                    }
                }
                is BlockVideoItem -> (holder as? BlockHolder)?.binding?.apply {
                    name = item.name
                    createdAt = item.createdAt
                }
                is BlockUCCItem -> (holder as? BlockHolder)?.binding?.apply {
                    name = item.name
                    createdAt = item.createdAt
                }
                is BlockKeywordItem -> (holder as? BlockHolder)?.binding?.apply {
                    name = item.name
                    createdAt = item.createdAt
                }
                is BlockIAPItem -> (holder as? BlockIapHolder)?.bind(item)
                is BlockAppItem -> (holder as? BlockAppHolder)?.bind(item)
            }
        }

        /**
         * Reads the live list size, so it always matches the list the other overrides index into.
         */
        override fun getItemCount(): Int = obsItems.size

        /**
         * Codes must match onCreateViewHolder. BlockIAPItem is tested before BlockAppItem; if
         * reversed, an in-app row would get 12 and a BlockAppHolder, the as? BlockIapHolder cast
         * in onBindViewHolder would fail, and the row would stay empty.
         */
        override fun getItemViewType(position: Int): Int {

            return when (obsItems[position]) {
                is UseProgramItem -> 1
                is UseSiteItem -> 2
                is UseVideoItem -> 3
                is UseUCCItem -> 4
                is UseKeywordItem -> 5
                is BlockProgramItem -> 6
                is BlockSiteItem -> 7
                is BlockVideoItem -> 8
                is BlockUCCItem -> 9
                is BlockKeywordItem -> 10
                is UseAppItem -> 11
                is BlockIAPItem -> 13
                is BlockAppItem -> 12
                else -> 0
            }
        }

        /**
         * Cancels any pending icon request so a late image cannot land in a view now showing
         * another row. BlockHolder is not a Holder, so the cast yields null for those rows.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? Holder<*>)?.iconRequestDisposable?.dispose()
        }

        //**********************************************************************************************//

        abstract inner class Holder<T: Item>(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

            /**
             * Holds only the latest request; each load call overwrites it.
             */
            var iconRequestDisposable: Disposable? = null

            /**
             * Drawable icons go through the uncached loader with a crossfade and a circular crop.
             */
            fun load(view: ImageView, drawable: Drawable) {
                (noCachedImageLoader ?: Coil.imageLoader(view.context)).enqueue(ImageRequest.Builder(view.context).apply {
                    data(drawable)
                    target(view)
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }.build()).also {
                    iconRequestDisposable = it
                }
            }

            /**
             * Both cache keys are the given key (the package name from loadIcon), so rows for the
             * same package share one cached icon in memory and on disk.
             */
            fun load(view: ImageView, data: String, cacheKey: String) {
                (imageLoader ?: Coil.imageLoader(view.context)).enqueue(ImageRequest.Builder(view.context).apply {
                    data(data)
                    target(view)
                    crossfade(true)
                    transformations(CircleCropTransformation())
                    memoryCacheKey(cacheKey)
                    diskCacheKey(cacheKey)
                }.build()).also {
                    iconRequestDisposable = it
                }
            }

            /**
             * An installed app's icon wins; otherwise the icon string is loaded with pkgName as
             * cache key. With a null pkgName nothing is requested, even when an icon string
             * exists, and likewise when neither source exists.
             */
            fun loadIcon(imageView: ImageView, pkgName: String?, icon: String?) {
                // Takes the context from the dialog's root view, so this depends on binding having
                // been initialised.
                val ctx: Context = this@DetailDialog.binding.root.context
                if (pkgName != null) {
                    val drawable: Drawable? = ctx.getApplicationIconOrNull(pkgName)
                    if (drawable != null) {
                        load(imageView, drawable)
                    } else {
                        if (icon != null) {
                            load(imageView, icon, pkgName)
                        }
                    }
                }
            }

            /**
             * PackageManager throws NameNotFoundException for packages not installed; every
             * exception is swallowed and null is returned, which sends loadIcon to the icon-string
             * path.
             */
            fun Context.getApplicationIconOrNull(pkgName: String): Drawable? {
                var icon: Drawable? = null
                try {
                    icon = packageManager.getApplicationIcon(pkgName)
                } catch (e: Exception) {
                }
                return icon
            }

        }

        //**********************************************************************************************//

        inner class HeaderHolder(val binding: ItemReportDetailHeaderBinding): Holder<HeaderItem>(binding) {
            /**
             * Header rows only show the group name.
             */
            fun bind(item: HeaderItem) {
                binding.header = item.name
            }
        }

        /**
         * Program rows show a name with start and end times and have no tap action.
         */
        inner class UseProgramHolder(val binding: ItemReportUseDetailProgramBinding): Holder<UseProgramItem>(binding) {
            fun bind(item: UseProgramItem) {
                binding.apply {
                    name = item.name
                    start = item.startTime
                    end = item.endTime
                }
            }
        }

        /**
         * The row's name is treated as the URL to open when the row is tapped.
         */
        inner class UseSiteHolder(val binding: ItemReportUseDetailSiteBinding): Holder<UseSiteItem>(binding) {
            fun bind(item: UseSiteItem) {
                binding.apply {
                    name = item.name
                    createdAt = item.createdAt
                    root.setOnClickListener {
                        item.name?.let { name ->
                            startBrowser(name)
                        }
                    }
                }
            }
        }

        /**
         * The tap opens thumbnailUri, not the name, through startVideo; a null thumbnailUri makes
         * the tap do nothing.
         */
        inner class UseVideoHolder(val binding: ItemReportUseDetailVideoBinding): Holder<UseVideoItem>(binding) {
            fun bind(item: UseVideoItem) {
                binding.apply {
                    name = item.name
                    createdAt = item.createdAt
                    root.setOnClickListener {
                        item.thumbnailUri?.let { uri ->
                            startVideo(uri)
                        }
                    }
                }
            }
        }

        /**
         * The tap passes thumbnail to startBrowser rather than startVideo; a null thumbnail does
         * nothing.
         */
        inner class UseUCCHolder(val binding: ItemReportUseDetailUccBinding): Holder<UseUCCItem>(binding) {
            fun bind(item: UseUCCItem) {
                binding.apply {
                    name = item.name
                    createdAt = item.createdAt
                    root.setOnClickListener {
                        item.thumbnail?.let { thumbnail ->
                            startBrowser(thumbnail)
                        }
                    }
                }
            }
        }

        /**
         * Keyword rows are display-only.
         */
        inner class UseKeywordHolder(val binding: ItemReportUseDetailKeywordBinding): Holder<UseKeywordItem>(binding) {
            fun bind(item: UseKeywordItem) {
                binding.apply {
                    name = item.name
                    createdAt = item.createdAt
                }
            }
        }

        /**
         * A plain ViewHolder with no bind method or icon request; onBindViewHolder fills it
         * inline.
         */
        inner class BlockHolder(val binding: ItemReportBlockDetailBinding): RecyclerView.ViewHolder(binding.root)

        /**
         * pkgName is non-null in UseAppItem, so these rows always try the installed icon first.
         */
        inner class UseAppHolder(val binding: ItemReportUseDetailAppBinding): Holder<UseAppItem>(binding) {
            fun bind(item: UseAppItem) {
                binding.item = item
                loadIcon(binding.ivIcon, item.pkgName, item.icon)
            }
        }

        /**
         * pkgName may be null here, in which case loadIcon loads no icon.
         */
        inner class BlockAppHolder(val binding: ItemReportBlockDetailAppBinding): Holder<BlockAppItem>(binding) {
            fun bind(item: BlockAppItem) {
                binding.item = item
                loadIcon(binding.ivIcon, item.pkgName, item.icon)
            }
        }

        /**
         * Uses the same layout binding as BlockAppHolder; its item variable accepts BlockIAPItem
         * because that class extends BlockAppItem.
         */
        inner class BlockIapHolder(val binding: ItemReportBlockDetailAppBinding): Holder<BlockIAPItem>(binding) {
            fun bind(item: BlockIAPItem) {
                binding.item = item
                loadIcon(binding.ivIcon, item.pkgName, item.icon)
            }
        }
    }

    //************************************************************************************************//

    abstract class Item(open val name: String?)

    /**
     * name is nullable for every row; headers use it as the group label and are excluded from
     * count.
     */
    class HeaderItem(override val name: String?): Item(name)

    /**
     * Times are kept as already formatted strings and bound directly.
     */
    class UseProgramItem(override val name: String?, val startTime: String, val endTime: String): Item(name)

    /**
     * The only row whose package name is non-null; icon is an optional fallback image source for
     * loadIcon.
     */
    class UseAppItem(override val name: String?, val pkgName: String, val icon: String?, val startTime: String, val endTime: String): Item(name)

    class UseSiteItem(override val name: String?, val createdAt: String): Item(name)

    class UseVideoItem(override val name: String?, val createdAt: String, val thumbnailUri: String?): Item(name)

    class UseUCCItem(override val name: String?, val createdAt: String, val thumbnail: String?): Item(name)

    class UseKeywordItem(override val name: String?, val createdAt: String): Item(name)

    class BlockProgramItem(override val name: String?, val createdAt: String): Item(name)

    class BlockSiteItem(override val name: String?, val createdAt: String): Item(name)

    class BlockVideoItem(override val name: String?, val createdAt: String): Item(name)

    class BlockUCCItem(override val name: String?, val createdAt: String): Item(name)

    class BlockKeywordItem(override val name: String?, val createdAt: String): Item(name)

    /**
     * open so BlockIAPItem can extend it, which is why every class check in this dialog tests
     * BlockIAPItem first.
     */
    open class BlockAppItem(override val name: String?, val pkgName: String?, val icon: String?, val createdAt: String): Item(name)

    /**
     * Adds no fields; it exists so type code 116, view type 13 and BlockIapHolder can be chosen by
     * class.
     */
    class BlockIAPItem(name: String?, pkgName: String?, icon: String?, createdAt: String): BlockAppItem(name, pkgName, icon, createdAt)

    //************************************************************************************************//

    enum class Platform {

        /**
         * Selects which icon set and which category branches onViewCreated uses.
         */
        PC,

        Mobile
    }
}
