/*
 * Shows the PC blocking-time schedules in a list and lets the user refresh, add, edit and delete
 * them, or view them all on a graph. Data lives in a PCTimeTableVM bound through data binding; the
 * fragment observes its filtered items and feeds them to TimeTableAdapter, whose view holders call
 * back into the fragment on clicks. Requests run in coroutines on the main dispatcher under one
 * SupervisorJob, each launch carrying one of the three exception handlers, which report back
 * through onCoroutineException. The view must exist before any handler or click runs, since all of
 * them use binding.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.time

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
import com.zenrarex.xk.rest.param.TimeScheduleSettings
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.Frag
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.TabAct
import com.zenrarex.xkeeperMobile.databinding.ItemTimeScheduleBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeTableBinding
import com.zenrarex.xkeeperMobile.model.TimeTableModel
import com.zenrarex.xkeeperMobile.ui.dialog.EditScheduleDialog
import com.zenrarex.xkeeperMobile.ui.dialog.ScheduleGraphDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/* TabActivity 아래 탭 안에 있는 PC 차단시간 설정 프래그먼트 */
class PCTimeTableTab : Frag(), CoroutineScope, EditScheduleDialog.OnResultListener,
    SwipeRefreshLayout.OnRefreshListener {
    companion object { fun newInstance() = PCTimeTableTab() }

    /**
     * Assigned in onCreateView; reading it earlier, from a coroutine, handler or click, throws.
     */
    lateinit var binding: LayoutManageComputerTimeTableBinding

    /* CoroutineScope implementation */
    val job: CompletableJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failed request from cancelling its siblings; onDestroyView cancels
     * only the children, so the same job serves the next view.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // 스와이프 새로고침
    override fun onRefresh() {
        // Without an Act host, the fallback handler swallows the exception so it does not crash
        // the app, but no message is shown.
        val client =
            (activity as? Act)?.let { OnRefreshExceptionHandler(CoroutineExceptionHandler, it, this) }
                ?: CoroutineExceptionHandler { _, _ -> }
        launch(client) {
            // The spinner is set by hand because this also runs from onViewCreated, not only from
            // a swipe; a thrown request skips the reset below, and onCoroutineException does it
            // instead.
            binding.swipeRefreshLayout.isRefreshing = true
            binding.vm?.requestTimeSchedule()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /* OnResultListener implementation [EditScheduleDialog] */
    override fun onResult(
        id: Int?,
        label: String,
        dayOfWeek: Array<String>,
        start: Int,
        end: Int,
    ) {
        /* 차단시간 설정 수정 or 추가 */
        val settings = TimeScheduleSettings().apply {
            this.label = label
            this.start = start
            this.end = end
            // Every saved schedule is enabled and typed as a computer schedule, whatever its
            // earlier state.
            this.enable = true
            this.week = dayOfWeek
            this.type = "computer"
        }
        val client =
            (activity as? Act)?.let { OnResultExceptionHandler(CoroutineExceptionHandler, it, this) }
                ?: CoroutineExceptionHandler { _, _ -> }
        launch(client) {
            showLoading()
            // A non-null id edits that schedule, e.g. id 5 updates schedule 5; a null id adds a
            // new one.
            val result = id?.let { binding.vm?.requestUpdateTimeSchedule(it, settings) }
                ?: binding.vm?.requestAddTimeSchedule(settings)
            // Loading is dismissed here whatever the result. Thrown failures dismiss it through
            // onCoroutineException.
            dismissLoading()
            // Comparing with true treats a null result, such as a missing view model, as no
            // success.
            if (result == true) {
                showSnack(
                    binding.coordinatorLayout,
                    getString(R.string.Message_Setting_Success),
                    Snackbar.LENGTH_SHORT
                )
            }
        }
    }

    /* LifeCycles */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutManageComputerTimeTableBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.frag = this
        // activity is non-null while the fragment is attached, which holds in onCreateView; the
        // view model is scoped to this fragment.
        val factory = ViewModelProvider.AndroidViewModelFactory(activity?.application!!)
        binding.vm = ViewModelProvider(this, factory).get(PCTimeTableVM::class.java)
        return binding.root
    }

    /**
     * The adapter is set before observing so the first emission has somewhere to go. The list is
     * copied with toList because ListAdapter ignores a submit of the same list instance. The
     * closing onRefresh loads the first data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* ui 반응들과 리스트 설정들 */
        binding.recyclerView.adapter = TimeTableAdapter()
        /* Observe */
        binding.vm?.timeScheduleFilteredItems?.observe(viewLifecycleOwner, {
            /* 차단시간 설정 Recyclerview 업데잍 */
            (binding.recyclerView.adapter as? TimeTableAdapter)?.submitList(it.toList())
        })
        /* 차단시간 설정 가져오기 */
        onRefresh()
    }

    /* 삭제 아이콘 클릭 */
    fun onClickDelete() {
        // The button's selected state is the only record of delete mode; setDeletable mirrors it
        // into the view model.
        binding.btnDelete.isSelected = binding.btnDelete.isSelected.not()
        binding.vm?.setDeletable(binding.btnDelete.isSelected)
    }

    /* 차단시간 삭제 */
    fun onClickDelete(item: TimeTableModel) {
        // Work starts only after the user confirms; a false answer does nothing.
        showConfirm(R.string.Setting_Block_Delete_Message) {
            if (it) {
                val client =
                    (activity as? Act)?.let { OnClickDeleteExceptionHandler(CoroutineExceptionHandler, it, this) }
                        ?: CoroutineExceptionHandler { _, _ -> }
                launch(client) {
                    showLoading()
                    if (binding.vm?.requestDeleteTimeSchedule(item) == true) {
                        /* 삭제되면 스넥바 */
                        showSnack(
                            binding.coordinatorLayout,
                            getString(R.string.Message_Setting_Success),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                    // Reached only on normal completion; a thrown request dismisses loading
                    // through onCoroutineException instead.
                    dismissLoading()
                }
            }
        }
    }

    /* 아이템 클릭 */
    fun onClickItem(item: TimeScheduleSettings) {
        /* 수정 스케쥴 팝업 */
        val dialog = EditScheduleDialog.newInstance(
            getString(R.string.Setting_BlockTime_Dialog_Title_PC), item, this
        )
        // commitAllowingStateLoss lets the dialog open even after state was saved, at the cost
        // that it may not be restored.
        childFragmentManager.beginTransaction().add(dialog, "edit").commitAllowingStateLoss()
    }

    /* 차단시간 추가 */
    fun onClickAdd() {
        /* 추가 스케쥴 팝업 */
        val dialog = EditScheduleDialog.newInstance(
            getString(R.string.Setting_BlockTime_Dialog_Title_PC), null, this
        )
        childFragmentManager.beginTransaction().add(dialog, "edit").commitAllowingStateLoss()
    }

    /* 전체보기 */
    fun onClickTableView() {
        /* 전체 스케쥴 팝업 */
        val trueTableItems = arrayListOf<TimeScheduleSettings>().apply {
            // Reads the unfiltered timeScheduleItems, unlike the list, so the graph shows every
            // schedule; without a view model the dialog gets an empty list.
            binding.vm?.timeScheduleItems?.forEach {
                this.add(it.timeScheduleSettings)
            }
        }
        val dialog = ScheduleGraphDialog.newInstance(
            getString(R.string.Setting_BlockTime_AllView_Dialog_Mobile_Title_PC),
            trueTableItems
        )
        childFragmentManager.beginTransaction().add(dialog, "graph").commitAllowingStateLoss()
    }

    /* 코루틴 오류 출력 */
    fun onCoroutineException(message: String?) {
        // Handlers do not know which request failed, so this resets loading, shows the message and
        // stops the refresh spinner.
        dismissLoading()
        showSnack(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /* LifeCycles */
    override fun onDestroyView() {
        // Cancels running requests so they cannot touch the destroyed view's binding, while job
        // itself stays active for the next view.
        job.cancelChildren()
        super.onDestroyView()
    }

    /* 차단시간 설정 리스트 생성 Adapter */
    class TimeTableAdapter :
        ListAdapter<TimeTableModel, TimeTableViewHolder>(DiffCallback()) {

        // TabActivity 로부터 가져온 여기 탭(Fragment)
        var fragment: PCTimeTableTab?= null
        // 삭제 메서드를 여기 탭(Fragment)의 것을 연결
        fun onItemDelete(position: Int) {
            // Positions come from bindingAdapterPosition at click time; fragment is null until the
            // adapter is attached, which makes clicks no-ops.
            fragment?.onClickDelete(getItem(position))
        }
        // 아이템 클릭 리스너를 여기 탭(Fragment)의 것을 연결
        fun onItemClick(position: Int) {
            fragment?.onClickItem(getItem(position).timeScheduleSettings)
        }

        /* LifeCycles */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeTableViewHolder {
            val binding =
                ItemTimeScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            (parent.context as? LifecycleOwner)?.let {
                // Set only when the parent's context is a LifecycleOwner; otherwise the row
                // binding gets no lifecycle owner.
                binding.lifecycleOwner = it
            }
            return TimeTableViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TimeTableViewHolder, position: Int) {
            /* 뷰 설정 */
            holder.onBind(getItem(position))
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // 여기 탭(Fragment) 지목
            (recyclerView.context as? TabAct)?.let {
                // Takes the tab at index 1 of the TabAct as this fragment; if the context is not a
                // TabAct or the cast fails, fragment stays null.
                fragment = it.getFragment(1) as? PCTimeTableTab
            }
        }

    }

    /* 차단시간 설정 */
     class TimeTableViewHolder(val binding: ItemTimeScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /* 초기화용 메서드 */
        fun onBind(model: TimeTableModel) {
            val item = model.timeScheduleSettings
            /* 레이블 생성 */
            binding.model = model
            binding.title = item.label
            /* 요일 텍스트 레이블 */
            val span = SpannableStringBuilder("월화수목금토일")
            // Indices 0 to 6 each color one character of the seven-day string, Monday first, so
            // the order of these calls must match the characters.
            checkDay(span, item, 0, "mon")
            checkDay(span, item, 1, "tue")
            checkDay(span, item, 2, "wed")
            checkDay(span, item, 3, "thu")
            checkDay(span, item, 4, "fri")
            checkDay(span, item, 5, "sat")
            checkDay(span, item, 6, "sun")
            binding.tvDayOfWeek.text = span
            /* 시간 레이블 생성 */
            val start = item.start ?: 0
            val end = item.end ?: 0
            // start and end are minutes, e.g. start 90 gives 01:30 and end 1439 gives 23:59; a
            // null value shows as 00:00.
            val startText = String.format("%02d:%02d", start / 60, start % 60)
            val endText = String.format("%02d:%02d", end / 60, end % 60)
            binding.time = "$startText ~ $endText"

            /* 삭제 */
            binding.btnDelete.setOnClickListener {
                // The position is read at click time rather than at bind time, so it follows later
                // inserts and removals; NO_POSITION means the row is being removed or is not laid
                // out yet.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (bindingAdapter as? TimeTableAdapter)?.onItemDelete(position)
                }
            }
            /* 레이블 자체 */
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (bindingAdapter as? TimeTableAdapter)?.onItemClick(position)
                }
            }
        }

        /* 차단시간 설정 요일 텍스트 */
        fun checkDay(
            spannableStringBuilder: SpannableStringBuilder,
            item: TimeScheduleSettings,
            i: Int,
            day: String,
        ) {
            val context = binding.root.context
            // A null week marks every day as off; days are matched against lowercase three-letter
            // codes.
            if (item.week?.contains(day) == true) {
                // day on
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.xkOrange)), i, i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // day off
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.Setting_Time_Txt_Label)
                    ),
                    i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TimeTableModel>() {
        /**
         * Rows are matched by schedule id, so an edited schedule updates in place; contents are
         * compared with TimeTableModel equality.
         */
        override fun areItemsTheSame(oldItem: TimeTableModel, newItem: TimeTableModel) =
            oldItem.timeScheduleSettings.id == newItem.timeScheduleSettings.id

        override fun areContentsTheSame(oldItem: TimeTableModel, newItem: TimeTableModel) =
            oldItem == newItem
    }
}
