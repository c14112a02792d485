/*
 * Shows a list of schedule entries of type "internet" that the user can refresh, add, edit, delete
 * and view as a graph. The fragment binds a PCInternetTableVM, feeds its timeScheduleFilteredItems
 * LiveData into TimeTableAdapter, and runs each server request as a coroutine on the main
 * dispatcher under one SupervisorJob, whose children are cancelled when the view is destroyed. Add
 * and edit open EditScheduleDialog with this fragment as its listener, so saved values come back
 * through onResult. Row taps go from TimeTableViewHolder through the adapter, which finds this
 * fragment via the hosting TabAct, and then into onClickItem or onClickDelete.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.internet

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.databinding.ItemTimeScheduleBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManageInternetTimeTableBinding
import com.zenrarex.xkeeperMobile.model.TimeTableModel
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.dialog.EditScheduleDialog
import com.zenrarex.xkeeperMobile.ui.dialog.ScheduleGraphDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class PCInternetTableTab : Frag(), CoroutineScope, EditScheduleDialog.OnResultListener, SwipeRefreshLayout.OnRefreshListener {
    
    /**
     * A SupervisorJob keeps one failed request from cancelling the other running requests, and it
     * stays usable after cancelChildren, so a recreated view can launch again.
     */
    private val job = SupervisorJob()
    
    /**
     * Every launch in this class runs on the main thread, so its blocks can touch binding and
     * views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    
    lateinit var binding: LayoutManageInternetTimeTableBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = LayoutManageInternetTimeTableBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The view model is scoped to this fragment, so it outlives view recreation. The !! throws
        // if the fragment is not attached to an activity.
        val vm = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(
                (activity?.application!!)))[PCInternetTableVM::class.java]
        
        // The layout's data binding calls back into this fragment's onClick methods and reads the
        // view model's state.
        binding.frag = this
        binding.vm = vm
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to be attached before the observer below fires, because that observer
        // submits through it.
        binding.recyclerView.adapter = TimeTableAdapter()
        // A copy is submitted because ListAdapter does nothing when handed the same list instance
        // again, so in-place changes made by the view model would not show.
        binding.vm?.timeScheduleFilteredItems?.observe(viewLifecycleOwner) { list ->
            (binding.recyclerView.adapter as? TimeTableAdapter)?.submitList(list.toList())
        }
        // Loads the schedules on first display, as well as on each swipe.
        onRefresh()
    }
    
    override fun onRefresh() {
        // The error handler needs an Act host to show alerts and text. With no Act host, an empty
        // handler is used, so failures show nothing.
        launch((activity as? Act)?.let { act ->
            CoroutineExceptionHandler { _, e ->
                onCoroutineException(when (e) {
                    is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                    is ApiException.TokenExpiredException -> {
                        // On an expired token, an alert is shown, and its callback clears the
                        // app's products and restarts SplashActivity in a new, cleared task. The
                        // early return skips onCoroutineException, so no snackbar appears.
                        act.showAlert(R.string.Message_Error_Data_Empty) {
                            (act.applicationContext as? App)?.products = null
                            Intent(act, SplashActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.also {
                                act.startActivity(it)
                                act.finish()
                            }
                        }
                        
                        return@CoroutineExceptionHandler
                    }
                    
                    is ApiException.LicenseExpiredException, is ApiException -> {
                        (e as? ApiException)?.errorMessage
                    }
                    
                    else -> e.message
                })
            }
        } ?: CoroutineExceptionHandler { _, _ -> }) {
            
            // Sets the spinner on, awaits the request, then clears it. If the request throws, the
            // line that clears it is skipped, and onCoroutineException clears it instead.
            binding.swipeRefreshLayout.isRefreshing = true
            binding.vm?.requestTimeSchedule()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }
    
    fun onClickDelete() {
        // Toggles delete mode. The button's selected state is the single source of the flag passed
        // to the view model.
        binding.btnDelete.isSelected = !binding.btnDelete.isSelected
        binding.vm?.setDeletable(binding.btnDelete.isSelected)
    }
    
    fun onClickDelete(item: TimeTableModel) {
        // The delete request is sent only after the user confirms, which sets it to true.
        showConfirm(R.string.Setting_Block_Delete_Message) {
            if (it) {
                launch((activity as? Act)?.let { act ->
                    CoroutineExceptionHandler { _, e ->
                        onCoroutineException(when (e) {
                            is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                            is ApiException.TokenExpiredException -> {
                                act.showAlert(R.string.Message_Error_Data_Empty) {
                                    (act.applicationContext as? App)?.products = null
                                    Intent(act, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }.also {
                                        act.startActivity(it)
                                        act.finish()
                                    }
                                }
                                
                                return@CoroutineExceptionHandler
                            }
                            
                            is ApiException.LicenseExpiredException, is ApiException -> {
                                (e as? ApiException)?.errorMessage
                            }
                            
                            else -> e.message
                        })
                    }
                } ?: CoroutineExceptionHandler { _, _ -> }) {
                    
                    showLoading()
                    // A success snackbar appears only when the view model returns exactly true. A
                    // false or null result shows nothing.
                    if (binding.vm?.requestDeleteTimeSchedule(item) == true)
                        showSnack(binding.coordinatorLayout,
                            getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
                    dismissLoading()
                }
            }
        }
    }
    
    /**
     * The existing settings are passed to the dialog, which returns the edit through onResult.
     */
    fun onClickItem(item: TimeScheduleSettings) {
        EditScheduleDialog
            .newInstance(getString(R.string.Setting_BlockTime_Dialog_Title_Internet), item,
                this)
            .also { dialog ->
                childFragmentManager.beginTransaction().add(dialog, "edit")
                    .commitAllowingStateLoss()
            }
    }
    
    /**
     * Passing null settings opens the dialog empty, and onResult then gets a null id, which makes
     * it an add.
     */
    fun onClickAdd() {
        EditScheduleDialog
            .newInstance(getString(R.string.Setting_BlockTime_Dialog_Title_Internet), null,
                this)
            .also { dialog ->
                childFragmentManager.beginTransaction().add(dialog, "edit")
                    .commitAllowingStateLoss()
            }
    }
    
    /**
     * Builds the graph from timeScheduleItems, not from the filtered list that the adapter shows.
     */
    fun onClickTableView() {
        ArrayList<TimeScheduleSettings>().apply {
            binding.vm?.timeScheduleItems?.forEach { item ->
                add(item.timeScheduleSettings)
            }
        }.also { list ->
            ScheduleGraphDialog.newInstance(getString(R.string.Setting_BlockTime_AllView_Dialog_Mobile_Title_Internet), list)
                .also { dialog ->
                    childFragmentManager.beginTransaction().add(dialog, "graph")
                        .commitAllowingStateLoss()
                }
        }
    }
    
    /**
     * A shared failure path for every launch here. It hides the loading indicator and the refresh
     * spinner, then shows the message, which may be null.
     */
    fun onCoroutineException(message: String?) {
        dismissLoading()
        showSnack(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT)
        binding.swipeRefreshLayout.isRefreshing = false
    }
    
    /**
     * Builds new settings from the dialog's values, which are always enabled and typed "internet",
     * then updates the schedule when an id is given or adds one otherwise.
     */
    override fun onResult(id: Int?, label: String, dayOfWeek: Array<String>, start: Int, end: Int) {
        TimeScheduleSettings()
            .apply {
                this.label = label
                this.start = start
                this.end = end
                this.enable = true
                this.week = dayOfWeek
                this.type = "internet"
            }
            .also { settings ->
                launch((activity as? Act)?.let { act ->
                    CoroutineExceptionHandler { _, e ->
                        onCoroutineException(when (e) {
                            is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                            is ApiException.TokenExpiredException -> {
                                act.showAlert(R.string.Message_Error_Data_Empty) {
                                    (act.applicationContext as? App)?.products = null
                                    Intent(act, SplashActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }.also {
                                        act.startActivity(it)
                                        act.finish()
                                    }
                                }
                                
                                return@CoroutineExceptionHandler
                            }
                            
                            is ApiException.LicenseExpiredException, is ApiException -> {
                                (e as? ApiException)?.errorMessage
                            }
                            
                            else -> e.message
                        })
                    }
                } ?: CoroutineExceptionHandler { _, _ -> }) {
                    // For example, a null id skips the update entirely. An update that returns
                    // null then falls through to requestAddTimeSchedule with the same settings.
                    showLoading()
                    
                    // Falls back to adding when there is no id or the update gave no result
                    val result = (if (id != null) {
                        binding.vm?.requestUpdateTimeSchedule(id, settings)
                    } else null) ?: binding.vm?.requestAddTimeSchedule(settings)
                    
                    // The loading indicator is hidden before the result check, so it is cleared on
                    // both success and a false result.
                    dismissLoading()
                    if (result == true) {
                        showSnack(binding.coordinatorLayout,
                            getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
                    }
                }
            }
    }
    
    override fun onDestroyView() {
        // Cancels in-flight requests so their completion code never touches a destroyed binding.
        // The job itself is not cancelled, so onRefresh can launch again after the view is
        // recreated.
        job.cancelChildren()
        super.onDestroyView()
    }
    
    /**
     * Diffs rows by schedule id through DiffCallback. Taps are forwarded to the fragment it finds
     * when it is attached.
     */
    class TimeTableAdapter :
        ListAdapter<TimeTableModel, TimeTableViewHolder>(DiffCallback()) {
        
        /**
         * Stays null when the RecyclerView's context is not a TabAct or the tab at index 1 is not
         * this class. Taps are then ignored.
         */
        private var fragment: PCInternetTableTab? = null
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeTableViewHolder {
            // The row binding gets a lifecycle owner only when the parent's context is a
            // LifecycleOwner, so LiveData in the row layout updates only in that case.
            return TimeTableViewHolder(ItemTimeScheduleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
                .also { binding ->
                    (parent.context as? LifecycleOwner)?.apply { binding.lifecycleOwner = this }
                })
        }
        
        override fun onBindViewHolder(holderTimeTable: TimeTableViewHolder, position: Int) {
            holderTimeTable.onBind(getItem(position))
        }
        
        /**
         * Looks up the fragment through TabAct.getFragment(1) rather than holding a reference
         * passed in from outside.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            (recyclerView.context as? TabAct)?.let { act ->
                fragment = act.getFragment(1) as? PCInternetTableTab
            }
        }
        
        fun onItemDelete(position: Int) {
            fragment?.onClickDelete(getItem(position))
        }
        
        fun onItemClick(position: Int) {
            fragment?.onClickItem(getItem(position).timeScheduleSettings)
        }
    }
    
    class TimeTableViewHolder(val binding: ItemTimeScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Binds one row: the model, the label, coloured day letters and the time range, and sets
         * the tap listeners.
         */
        fun onBind(model: TimeTableModel) {
            val item = model.timeScheduleSettings
            binding.model = model
            binding.title = item.label
            
            // Each of the seven characters is coloured by position: index 0 is paired with "mon"
            // and index 6 with "sun".
            binding.tvDayOfWeek.text = SpannableStringBuilder("월화수목금토일").apply {
                checkDay(this, item, 0, "mon")
                checkDay(this, item, 1, "tue")
                checkDay(this, item, 2, "wed")
                checkDay(this, item, 3, "thu")
                checkDay(this, item, 4, "fri")
                checkDay(this, item, 5, "sat")
                checkDay(this, item, 6, "sun")
            }
            
            // Start and end are minutes from midnight, and null is read as 0. For example, start
            // 90 and end 1410 give "01:30 ~ 23:30".
            binding.time =
                "%02d:%02d ~ %02d:%02d".format((item.start ?: 0) / 60, (item.start ?: 0) % 60,
                    (item.end ?: 0) / 60, (item.end ?: 0) % 60)
            
            // bindingAdapterPosition is read when the click happens, not captured at bind time, so rows
            // that have moved still resolve to the right item.
            binding.btnDelete.setOnClickListener {
                // NO_POSITION occurs while a row is being removed or is not yet laid out, and
                // those taps are dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { (bindingAdapter as? TimeTableAdapter)?.onItemDelete(it) }
            }
            
            binding.root.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { (bindingAdapter as? TimeTableAdapter)?.onItemClick(it) }
            }
        }
        
        /**
         * Colours the single character at index i, using xkOrange when week contains the day key
         * and Setting_Time_Txt_Label otherwise. A null week counts as not containing it.
         */
        fun checkDay(
            spannableStringBuilder: SpannableStringBuilder, item: TimeScheduleSettings,
            i: Int, day: String) {
            val context = binding.root.context
            if (item.week?.contains(day) == true) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.xkOrange)), i, i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableStringBuilder.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.Setting_Time_Txt_Label)), i, i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    
    class DiffCallback : DiffUtil.ItemCallback<TimeTableModel>() {
        /**
         * Rows with the same schedule id are treated as the same entry, so changed rows update in
         * place instead of being removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: TimeTableModel, newItem: TimeTableModel): Boolean {
            return oldItem.timeScheduleSettings.id == newItem.timeScheduleSettings.id
        }
        
        /**
         * Compares contents with TimeTableModel's own equals, which decides when a row is rebound.
         */
        override fun areContentsTheSame(oldItem: TimeTableModel,
                                        newItem: TimeTableModel): Boolean {
            return oldItem == newItem
        }
    }
    
    companion object {
        /**
         * Takes no arguments; the fragment gets its view model and data itself in onCreateView and
         * onViewCreated.
         */
        fun newInstance() = PCInternetTableTab()
    }
}
