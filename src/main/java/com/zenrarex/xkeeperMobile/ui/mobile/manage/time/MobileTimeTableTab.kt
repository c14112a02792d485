/*
 * Shows a list of time schedules and lets the user add, edit and delete them or view them all in a
 * graph dialog. onRefresh asks the view model to load schedules, and the fragment observes
 * timeScheduleFilteredItems and hands each new list to TimeTableAdapter. Row clicks go from the
 * view holder to the adapter and then back into this fragment's onClickDelete or onClickItem. Each
 * server call is launched as a coroutine on the main thread, with an exception handler that turns
 * failures into a snackbar message or, when the token has expired, into a restart at
 * SplashActivity. Running coroutines are cancelled when the view is destroyed.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.time

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.databinding.ItemTimeScheduleBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTableBinding
import com.zenrarex.xkeeperMobile.model.TimeTableModel
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import com.zenrarex.xkeeperMobile.ui.dialog.EditScheduleDialog
import com.zenrarex.xkeeperMobile.ui.dialog.ScheduleGraphDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.coroutines.CoroutineContext

class MobileTimeTableTab : Frag(), CoroutineScope, EditScheduleDialog.OnResultListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every launch runs on the main dispatcher as a child of job. Because job is a SupervisorJob,
     * one failed request does not cancel the others or the scope itself, so later launches still
     * run.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Lives as long as the fragment instance. onDestroyView cancels only its children, so the
     * scope stays usable when the view is created again.
     */
    val job: CompletableJob = SupervisorJob()

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding : LayoutManageMobileTimeTableBinding

    companion object {
        fun newInstance() : MobileTimeTableTab {
            return MobileTimeTableTab()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutManageMobileTimeTableBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The view model is scoped to this fragment. The !! throws if the fragment is not attached
        // to an activity.
        binding.vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(activity?.application!!))[MobileTimeTableVM::class.java]
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = TimeTableAdapter()
        // toList() passes a fresh copy because ListAdapter.submitList ignores a list instance it
        // already holds. With the copy, changes made in place to the view model's list still
        // produce a diff.
        binding.vm?.timeScheduleFilteredItems?.observe(viewLifecycleOwner) { items, -> (binding.recyclerView.adapter as? TimeTableAdapter)?.let { adapter -> adapter.submitList(items.toList()) }}

        // Loads the schedules each time the view is created, not only on a swipe.
        onRefresh()
    }

    fun onClickDelete() {
        // Flips the button's selected state, and that state is what decides whether rows can be
        // deleted.
        binding.btnDelete.let { if (it.isSelected) it.isSelected = false else it.isSelected = true }
        binding.vm?.setDeletable(binding.btnDelete.isSelected)
    }

    fun onClickDelete(item: TimeTableModel) {
        // The confirm callback gets a Boolean; deletion is launched only when it is true.
        showConfirm(R.string.Setting_Block_Delete_Message) {
            if (it) {
                // If the host is not an Act, the fallback handler swallows every exception without
                // a message. UnknownHostException shows the network error. TokenExpiredException
                // clears App.products, restarts SplashActivity in a new cleared task and returns
                // before onCoroutineException, so no snackbar appears. Any other ApiException
                // shows its errorMessage, and any other exception shows e.message.
                launch((activity as? Act)?.let { act -> object : CoroutineExceptionHandler { override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
                    override fun handleException(context: CoroutineContext, e: Throwable) { onCoroutineException(when (e) {
                        is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                        is ApiException.TokenExpiredException -> {
                            act.showAlert(R.string.Message_Error_Data_Empty) {
                                (act.applicationContext as? App)?.products = null
                                act.startActivity(Intent(act, SplashActivity::class.java).run {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                })
                                act.finish()
                            }
                            return
                        }
                        is ApiException.LicenseExpiredException, is ApiException -> (e as? ApiException)?.errorMessage
                        else -> e.message
                    })
                } } as CoroutineContext.Element } ?: CoroutineExceptionHandler { _, _ -> }) {
                    showLoading()
                    // If the request throws, dismissLoading below is skipped; onCoroutineException
                    // hides the loading indicator instead.
                    if (binding.vm?.requestDeleteTimeSchedule(item) == true) showSnack(binding.coordinatorLayout, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
                    dismissLoading()
                }
            }
        }
    }

    fun onClickItem(item: TimeScheduleSettings) {
        EditScheduleDialog.newInstance(getString(R.string.Setting_BlockTime_Dialog_Title), item, this).run {
            // commitAllowingStateLoss avoids an exception when the state is already saved, though
            // the dialog may then be lost. The dialog reports back through onResult.
            this@MobileTimeTableTab.childFragmentManager.beginTransaction().add(this, "edit").commitAllowingStateLoss()
        }
    }

    fun onClickAdd() {
        EditScheduleDialog.newInstance(getString(R.string.Setting_BlockTime_Dialog_Title), null, this).run {
            this@MobileTimeTableTab.childFragmentManager.beginTransaction().add(this, "edit").commitAllowingStateLoss()
        }
    }

    fun onClickTableView() {
        val items : ArrayList<TimeScheduleSettings> = kotlin.collections.ArrayList()
        // Uses the unfiltered timeScheduleItems, not the filtered list the recycler shows. If it
        // is null, the graph dialog gets an empty list.
        binding.vm?.timeScheduleItems?.let { for (item in it) { items.add(item.timeScheduleSettings) }}
        ScheduleGraphDialog.newInstance(getString(R.string.Setting_BlockTime_AllView_Dialog_Mobile_Title), items).apply { this@MobileTimeTableTab.childFragmentManager.beginTransaction().add(this, "graph").commitAllowingStateLoss() }
    }

    /**
     * Called by EditScheduleDialog. A null id means a new schedule. start and end are minutes of
     * the day, as onBind shows: start 90 is shown as 01:30. A saved schedule is always re-enabled.
     */
    override fun onResult(id: Int?, label: String, dayOfWeek: Array<String>, start: Int, end: Int) {

        val timeScheduleSettings = TimeScheduleSettings()

        timeScheduleSettings.label = label
        timeScheduleSettings.start = start
        timeScheduleSettings.end = end
        timeScheduleSettings.enable = true
        timeScheduleSettings.week = dayOfWeek

        launch((activity as? Act)?.let { act -> object : CoroutineExceptionHandler { override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
            override fun handleException(context: CoroutineContext, e: Throwable) { onCoroutineException(when (e) {
                is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                is ApiException.TokenExpiredException -> {
                    act.showAlert(R.string.Message_Error_Data_Empty) {
                        (act.applicationContext as? App)?.products = null
                        act.startActivity(Intent(act, SplashActivity::class.java).run {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                        act.finish()
                    }
                    return
                }
                is ApiException.LicenseExpiredException, is ApiException -> (e as? ApiException)?.errorMessage
                else -> e.message
            })
        } } as CoroutineContext.Element } ?: CoroutineExceptionHandler { _, _ -> }) {
            showLoading()
            // an existing schedule is updated; a new one (or an update without result) is added
            val result = (if (id != null) binding.vm?.requestUpdateTimeSchedule(id, timeScheduleSettings) else null) ?: binding.vm?.requestAddTimeSchedule(timeScheduleSettings)
            // Loading is hidden before the success snackbar; a false or null result shows nothing.
            dismissLoading()
            if (result == true) showSnack(binding.coordinatorLayout, getString(R.string.Message_Setting_Success), Snackbar.LENGTH_SHORT)
        }
    }

    override fun onRefresh() {
        launch((activity as? Act)?.let { act -> object : CoroutineExceptionHandler { override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
            override fun handleException(context: CoroutineContext, e: Throwable) { onCoroutineException(when (e) {
                is ApiException.UnknownHostException -> act.getString(R.string.ErrorMessage_NetworkConnect)
                is ApiException.TokenExpiredException -> {
                    act.showAlert(R.string.Message_Error_Data_Empty) {
                        (act.applicationContext as? App)?.products = null
                        act.startActivity(Intent(act, SplashActivity::class.java).run {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                        act.finish()
                    }
                    return
                }
                is ApiException.LicenseExpiredException, is ApiException -> (e as? ApiException)?.errorMessage
                else -> e.message
            }) } } as CoroutineContext.Element } ?: CoroutineExceptionHandler { _, _ -> }) {
            // The spinner is also shown for the first load. If the request throws,
            // onCoroutineException resets it.
            binding.swipeRefreshLayout.isRefreshing = true
            binding.vm?.requestTimeSchedule()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The common failure path for all three launches: it hides the loading indicator and the
     * refresh spinner and shows the message.
     */
    fun onCoroutineException(message: String?) {
        dismissLoading()
        showSnack(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        // cancelChildren, not cancel, keeps job active so a recreated view can launch again.
        job.cancelChildren()
        super.onDestroyView()
    }

    class TimeTableAdapter : ListAdapter<TimeTableModel, TimeTableViewHolder>(DiffCallback()) {

        /**
         * Stays null when the host is not a TabAct or the fragment it returns is not this tab; row
         * clicks then do nothing.
         */
        var fragment : MobileTimeTableTab? = null

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // this tab is looked up at index 1 of the hosting TabAct
            fragment = (recyclerView.context as? TabAct)?.getFragment(1) as? MobileTimeTableTab
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : TimeTableViewHolder {
            return TimeTableViewHolder(ItemTimeScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The lifecycle owner is set only when the parent's context implements
                // LifecycleOwner, such as an activity.
                if (parent.context is LifecycleOwner) lifecycleOwner = parent.context as LifecycleOwner
            })
        }

        override fun onBindViewHolder(holder: TimeTableViewHolder, position: Int) { holder.onBind(getItem(position)) }

        /**
         * The position is the layoutPosition read when the click happens.
         */
        fun onItemDelete(position: Int) { fragment?.onClickDelete(getItem(position)) }

        fun onItemClick(position: Int) { fragment?.onClickItem(getItem(position).timeScheduleSettings) }
    }

    class TimeTableViewHolder(val binding : ItemTimeScheduleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: TimeTableModel) {
            val ts = model.timeScheduleSettings
            binding.model = model
            binding.title = ts.label

            // Seven characters, one per day in index order from Monday to Sunday. Each gets a
            // colour span: with week ["mon","fri"], indices 0 and 4 are orange and the rest use
            // the label colour.
            binding.tvDayOfWeek.text = SpannableStringBuilder("월화수목금토일").apply {
                checkDay(this, ts, 0, "mon")
                checkDay(this, ts, 1, "tue")
                checkDay(this, ts, 2, "wed")
                checkDay(this, ts, 3, "thu")
                checkDay(this, ts, 4, "fri")
                checkDay(this, ts, 5, "sat")
                checkDay(this, ts, 6, "sun")
            }

            // Minutes are split into hours and minutes: start 450 and end 1439 give "07:30 ~
            // 23:59". A null start or end shows as 00:00.
            binding.time = String.format("%02d:%02d ~ %02d:%02d", (ts.start?:0) / 60, (ts.start?:0) % 60, (ts.end?:0) / 60, (ts.end?:0) % 60)

            // bindingAdapter and layoutPosition are read inside the listener, so a recycled holder
            // reports its current row, not the one it was first bound to.
            binding.btnDelete.setOnClickListener { with(bindingAdapter as? TimeTableAdapter) { this?.onItemDelete(layoutPosition) }}

            binding.root.setOnClickListener { with(bindingAdapter as? TimeTableAdapter){ this?.onItemClick(layoutPosition) }}
        }

        /**
         * A null week counts as no days selected, so every character gets the label colour.
         */
        fun checkDay(spannableStringBuilder: SpannableStringBuilder, item: TimeScheduleSettings, i: Int, day: String) {
            binding.root.context.let {
                if (item.week?.contains(day).let { v -> if (v != null) v else false }) spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.xkOrange)), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                else spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.Setting_Time_Txt_Label)), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TimeTableModel>() {
        override fun areItemsTheSame(oldItem: TimeTableModel, newItem: TimeTableModel): Boolean {
            // Rows count as the same item when their schedule ids match, so an edited schedule is
            // updated in place rather than removed and inserted.
            return oldItem.timeScheduleSettings.id == newItem.timeScheduleSettings.id
        }

        override fun areContentsTheSame(oldItem: TimeTableModel, newItem: TimeTableModel): Boolean {
            // Relies on TimeTableModel's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }
}
