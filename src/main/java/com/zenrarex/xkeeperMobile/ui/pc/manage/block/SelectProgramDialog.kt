/*
 * Shows a dialog that lists PC programs with a tick per row, and a program starts ticked when its
 * action is Block. newInstance fills two observable lists with the same ProgramItem objects:
 * obsItems holds every program and obsFilteredItems holds the rows the adapter shows. Typing a
 * label rebuilds the filtered list by a case-insensitive name match. Apply turns the tick state of
 * every item into an action and hands the programs to the listener.
 */
package com.zenrarex.xkeeperMobile.ui.pc.manage.block

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.PCProgram
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.ItemListProgramSelectBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutSelectProgramBinding
import java.util.Locale

class SelectProgramDialog : DlgFrag() {

    companion object {
        /**
         * The items and the listener are kept only in fields, not in fragment arguments, so they
         * must be set here before the dialog is shown.
         */
        fun newInstance(
            list: List<PCProgram>,
            listener: OnSelectedProgramListener?
        ) : SelectProgramDialog {
            val dialog = SelectProgramDialog()
            dialog.obsItems.clear()
            dialog.obsFilteredItems.clear()
            list.forEach {
                // originAction keeps the action the program had on opening, so Apply can tell an
                // unticked program that was blocked from one that never was.
                val programItem = ProgramItem(
                    item = it,
                    isSelected = it.programAction == PCProgram.Action.Block,
                    originAction = it.programAction
                )
                dialog.obsItems.add(programItem)
                // The same ProgramItem goes into both lists, so a tick made in the filtered view
                // is also seen through obsItems.
                dialog.obsFilteredItems.add(programItem)
            }

            dialog.onSelectedProgramListener = listener
            return dialog
        }
    }

    interface OnSelectedProgramListener {
        fun onSelectedProgram(programList: List<PCProgram>)
    }

    lateinit var binding: LayoutSelectProgramBinding
    var onSelectedProgramListener: OnSelectedProgramListener? = null

    val obsItems: ObservableArrayList<ProgramItem> = ObservableArrayList()
    val obsFilteredItems: ObservableArrayList<ProgramItem> = ObservableArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutSelectProgramBinding.inflate(inflater, container, false)
        // A transparent window background lets the inflated layout draw its own background instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = Adapter()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
    }

    /**
     * Every item is returned, including ones hidden by the filter. Ticked items become Block,
     * unticked blocked ones become Allow, and the rest keep the action they had on opening.
     */
    fun onClickApply() {
        // Dismissing first does not cut the work short: the items stay in memory, so the loop
        // still runs and the listener still gets the list.
        dismissAllowingStateLoss()
        val list = mutableListOf<PCProgram>()
        obsItems.forEach {
            if (it.obsIsSelected.get() == true) {
                it.item.programAction = PCProgram.Action.Block
            } else {
                // For example, a program that opened as Block and is now unticked becomes Allow,
                // while one that opened as Allow or null and is left unticked keeps that action.
                it.item.programAction = if (it.originAction == PCProgram.Action.Block) PCProgram.Action.Allow else it.originAction
            }
            list.add(it.item)
        }
        onSelectedProgramListener?.onSelectedProgram(list)
    }

    fun onInputLabelChangedListener(text: CharSequence) {
        val filteredList = mutableListOf<ProgramItem>()
        obsItems.forEach {
            // A program with a null name never matches, even for an empty query. For empty text,
            // every named program matches, because any string contains the empty string.
            if (it.item.name?.lowercase(Locale.getDefault())
                    ?.contains(text.toString().lowercase(Locale.getDefault())) == true
            ) {
                filteredList.add(it)
            }
        }
        this.obsFilteredItems.clear()
        this.obsFilteredItems.addAll(filteredList)
        // The filtered list is rebuilt from scratch, so the whole adapter is refreshed rather than
        // single rows.
        this.binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(
            val binding: ItemListProgramSelectBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ProgramItem?) {
                binding.item = item
                binding.root.setOnClickListener {
                    // Tapping flips the shared observable flag, and the row's data binding redraws
                    // the tick. A null item is ignored.
                    item?.obsIsSelected?.set(item.obsIsSelected.get() != true)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemListProgramSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsFilteredItems[position])
        }

        override fun getItemCount(): Int {
            return obsFilteredItems.size
        }
    }

    class ProgramItem(
        val item: PCProgram,
        val isSelected: Boolean,
        val originAction: PCProgram.Action?
    ) {
        /**
         * The field starts from the opening value. Later taps change only obsIsSelected, while
         * isSelected keeps the value it had on opening.
         */
        val obsIsSelected = ObservableField(isSelected)
    }
}
