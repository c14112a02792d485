/*
 * Loads a survey of reasons, lets the user select any number of them, then submits the answers and
 * rejects the service. onCreate attaches a SurveyAdapter with a multi-select SelectionTracker,
 * pushes the view model's surveyList into the adapter, and calls onRefresh, which fills surveyList
 * and surveyId. onClickSubmit reads the tracker's selected keys, which are list positions, and
 * maps them to each item's idx. It posts the survey response and calls the reject request only if
 * that post succeeds. Both requests send failures through a local onResult that stops the spinner
 * and shows an alert; success ends in a logout and a restart at SplashActivity.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.SurveyAnswer
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ActivityRejectServiceBinding
import com.zenrarex.xkeeperMobile.databinding.ItemRejectSurveyBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

class RejectServiceActivity : Act(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: ActivityRejectServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reject_service)
        binding.act = this

        val surveyAdapter = SurveyAdapter()
        binding.recyclerView.adapter = surveyAdapter
        // The builder takes its adapter from recyclerView, so the adapter is attached first;
        // SurveyViewHolder.onBind later reaches the tracker through the adapter's tracker field.
        surveyAdapter.tracker = genSelectionTracker(binding.recyclerView)

        // AndroidViewModelFactory hands the Application to RejectServiceVM, which the coroutines
        // read back with getApplication<App>().
        val vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RejectServiceVM::class.java)
        binding.vm = vm
        binding.title = getString(R.string.RejectService)
        // Each new list is diffed by SurveyDiffCallback before the rows change.
        vm.surveyList.observe(this){
            surveyAdapter.submitList(it)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The survey is loaded whenever onCreate runs, including after the activity is recreated.
        onRefresh()
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true

        // No factory is needed here, because the instance created in onCreate is returned from
        // this activity's store.
        val vm = ViewModelProvider(this).get(RejectServiceVM::class.java)

        // Called with the failure, or with null once the survey has loaded
        val onResult: (Throwable?) -> Unit = { ex ->
            binding.swipeRefreshLayout.isRefreshing = false
            ex?.let {
                // A when takes the first branch that matches, so the specific ApiException
                // subclasses are checked before the general ApiException branch;
                // LicenseExpiredException shares that branch and shows errorMessage.
                when (it) {
                    is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    // Act's own handling of an expired session
                    is ApiException.TokenExpiredException -> throwHandle(it)
                    is ApiException.LicenseExpiredException, is ApiException -> showAlert((it as? ApiException)?.errorMessage)
                    else -> showAlert(it.message)
                }
            }
        }

        // The handler replaces an UnknownHostException with one that carries the network error
        // text, and passes any other failure through unchanged.
        launch(CoroutineExceptionHandler { _, ex ->
            when (ex) {
                is ApiException.UnknownHostException ->
                    onResult(ApiException.UnknownHostException(-1, vm.getString(R.string.ErrorMessage_NetworkConnect)))
                else -> onResult(ex)
            }
        }) {
            val app = vm.getApplication<App>()
            // The second argument, 2, is passed as given. A non-successful response goes to
            // vm.throwRestApiFailure.
            ApiInstance.fetchSurveys(app, 2).let {
                when {
                    !it.isSuccessful -> vm.throwRestApiFailure(it)
                    else -> {
                        // When body or data is null, the list and surveyId keep their old values,
                        // but onResult(null) still stops the spinner.
                        it.body()?.data?.let { data ->
                            val survey = ArrayList<RejectServiceVM.SurveyItem>()
                            // Numbering starts at 1: items ["A", "B", "기타"] become idx 1, 2 and 3,
                            // and only the third gets true as its third argument.
                            data.items?.asFlow()?.withIndex()?.collect { iv ->
                                survey.add(RejectServiceVM.SurveyItem(iv.index + 1, iv.value, iv.value == "기타"))
                            }
                            vm._surveyList.value = survey
                            // surveyId becomes -1 when the response has no id; onClickSubmit sends
                            // it as is.
                            vm.surveyId = data.id ?: -1
                        }
                        onResult(null)
                    }
                }
            }
        }
    }

    fun onClickSubmit(){
        binding.swipeRefreshLayout.isRefreshing = true

        val vm = ViewModelProvider(this).get(RejectServiceVM::class.java)

        // Collects the idx of each selected row. For example, selecting positions 0 and 2 of the
        // list above gives answers [1, 3] and sets has20.
        val arrAnswer: ArrayList<Int> = ArrayList()
        // Set when the free-text "기타" option is among the selections
        var has20 = false
        (binding.recyclerView.adapter as? SurveyAdapter)?.tracker?.selection?.forEach { id ->
            // The item id is the position (getItemId), also for a row not on screen.
            val pos = id.toInt()
            // Nothing is added while surveyList has no value.
            vm.surveyList.value?.get(pos)?.let {
                arrAnswer.add(it.idx)
                if (it.label == "기타") {
                    has20 = true
                }
            }
        }

        // Called with the failure, or with null once the service has been rejected
        val onResult: (Throwable?) -> Unit = { ex ->
            binding.swipeRefreshLayout.isRefreshing = false
            if (ex != null) {
                when (ex) {
                    is ApiException.UnknownHostException -> showAlert(getString(R.string.ErrorMessage_NetworkConnect))
                    // Act's own handling of an expired session
                    is ApiException.TokenExpiredException -> throwHandle(ex)
                    is ApiException.LicenseExpiredException, is ApiException -> showAlert((ex as? ApiException)?.errorMessage)
                    else -> showAlert(ex.message)
                }
            } else {
                // The alert's action clears the login state and products, then starts
                // SplashActivity.
                showAlert(R.string.RejectServiceResult) {
                    (applicationContext as? App)?.apply {
                        loggedOut()
                        products = null
                    }
                    Intent(this, SplashActivity::class.java).apply {
                        // Used together, these two flags start SplashActivity in a fresh task and
                        // drop the existing one, so Back cannot return to this screen.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                        finish()
                    }
                }
            }
        }

        launch(CoroutineExceptionHandler { _, ex ->
            when (ex) {
                is ApiException.UnknownHostException ->
                    onResult(ApiException.UnknownHostException(-1, vm.getString(R.string.ErrorMessage_NetworkConnect)))
                else -> onResult(ex)
            }
        }) {
            val app = vm.getApplication<App>()
            // The answers are posted against the surveyId that onRefresh stored.
            ApiInstance.fetchSurveyResponse(app, vm.surveyId,
                SurveyAnswer().apply {
                    user = app.apiRequestAdapter.userId
                    // comment is set only when "기타" was selected; otherwise it is left at
                    // SurveyAnswer's default.
                    if (has20) {
                        comment = vm.etcMessage.value ?: ""
                    }
                    this.answers = arrAnswer.toTypedArray()
                }).let {
                when {
                    !it.isSuccessful -> vm.throwRestApiFailure(it)
                    else -> {
                        // The reject request runs only after the survey response succeeds, and
                        // onResult(null) comes only after the reject request succeeds.
                        ApiInstance.fetchRejectService(app).also{ response ->
                            when {
                                !response.isSuccessful -> vm.throwRestApiFailure(response)
                                else -> onResult(null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys are Longs kept with long storage, so the selection can be stored as longs;
     * SurveySelectionPredicate allows any key to be selected.
     */
    fun genSelectionTracker(recyclerView: RecyclerView): SelectionTracker<Long> =
        SelectionTracker.Builder(
            "RejectServiceActivity.SurveyAdapter",
            recyclerView,
            SurveyItemKeyProvider(recyclerView),
            SurveyItemDetailsLookUp(recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SurveySelectionPredicate()).build()

    class SurveyAdapter: ListAdapter<RejectServiceVM.SurveyItem, SurveyViewHolder>(
        SurveyDiffCallback()
    ) {
        init {
            // findViewHolderForItemId, used by SurveyItemKeyProvider, finds holders only when the
            // adapter has stable ids.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemRejectSurveyBinding.inflate(inflater, parent, false)
            return SurveyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
            val item = getItem(position)
            holder.onBind(item)
        }

        // The row's position serves as its id, so selection keys are list positions; row 2 has key
        // 2L.
        override fun getItemId(position: Int): Long = position.toLong()

        // This is null until onCreate assigns it, so onBind reaches it only with safe calls.
        var tracker: SelectionTracker<Long>? = null
    }

    class SurveyViewHolder(
        val binding: ItemRejectSurveyBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * The checked state comes from the tracker for this row's key, and a tap selects that key.
         */
        fun onBind(item: RejectServiceVM.SurveyItem){
            val sa = bindingAdapter as? SurveyAdapter
            val tracker = sa?.tracker

            binding.apply {
                this.item = item
                isChecked = tracker?.isSelected(layoutPosition.toLong())

                root.setOnClickListener {
                    tracker?.select(layoutPosition.toLong())
                }
            }

            // Both the key and the position are the row's layout position, matching getItemId.
            // SurveyItemDetailsLookUp reads this value to map a touch to a row.
            itemDetail = SurveyItemDetail(layoutPosition.toLong(), layoutPosition)
        }

        var itemDetail: SurveyItemDetail? = null
            private set
    }

    /**
     * getKey returns the adapter's id, which is the position itself. getPosition finds a holder
     * only among bound rows and returns -1 for a key with no holder.
     */
    class SurveyItemKeyProvider(private val recyclerView: RecyclerView): ItemKeyProvider<Long>(SCOPE_MAPPED) {
        override fun getKey(position: Int): Long? {
            return recyclerView.adapter?.getItemId(position)
        }

        override fun getPosition(key: Long): Int {
            val vh = recyclerView.findViewHolderForItemId(key)
            return vh?.layoutPosition ?: -1
        }
    }

    class SurveyItemDetailsLookUp(private val recyclerView: RecyclerView): ItemDetailsLookup<Long>() {
        /**
         * Returns null when the touch is not over a child, or when that child's holder has not
         * been bound yet.
         */
        override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(e.x, e.y)
            if (view != null) {
                return (recyclerView.getChildViewHolder(view) as? SurveyViewHolder)
                    ?.itemDetail
            }
            return null
        }
    }

    class SurveyItemDetail(private val itemId: Long, private val pos: Int): ItemDetailsLookup.ItemDetails<Long>() {
        override fun getPosition(): Int = pos
        override fun getSelectionKey(): Long = itemId
    }

    /**
     * Rows count as the same item when their hash codes match; the rows are then redrawn only when
     * equals reports a difference.
     */
    class SurveyDiffCallback: DiffUtil.ItemCallback<RejectServiceVM.SurveyItem>(){
        override fun areItemsTheSame(oldItem: RejectServiceVM.SurveyItem, newItem: RejectServiceVM.SurveyItem) =
             oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: RejectServiceVM.SurveyItem, newItem: RejectServiceVM.SurveyItem) =
            oldItem == newItem
    }

    /**
     * Every key and position may change state, and more than one row may be selected at a time.
     */
    class SurveySelectionPredicate: SelectionTracker.SelectionPredicate<Long>() {
        override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean = true
        override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = true
        override fun canSelectMultiple(): Boolean = true
    }
}
