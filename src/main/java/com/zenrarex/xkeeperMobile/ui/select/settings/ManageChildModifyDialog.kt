/*
 * Shows a dialog for editing a name, birth year and gender, prefilled from a Product passed in the
 * arguments bundle. The layout binds to this fragment and its observable fields: the gender
 * buttons flip obsIsMale, the spinner toggles obsExpand, and tapping a row in the 20-row year list
 * sets obsYear and collapses the list. Confirm dismisses the dialog and passes the edited values
 * to the result listener.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.DlgFrag
import com.zenrarex.xkeeperMobile.databinding.ItemYearBinding
import com.zenrarex.xkeeperMobile.databinding.LayoutManageChildModifyBinding
import java.util.Calendar

class ManageChildModifyDialog : DlgFrag() {

    companion object {
        /**
         * The listener is held only in the field, while the product goes into the arguments bundle
         * under the key that onCreateView reads back.
         */
        fun newInstance(
            product: Product,
            onModifyResultListener: (name: String, birthYear: Int, gender: String) -> Unit
        ) = ManageChildModifyDialog().apply {
            this.onModifyResultListener = onModifyResultListener
            val arg = Bundle()
            arg.putParcelable("EXTRA_PRODUCT", product)
            this.arguments = arg
        }
    }

    lateinit var binding: LayoutManageChildModifyBinding

    private var product: Product? = null
    private var onModifyResultListener: ((name: String, birthYear: Int, gender: String) -> Unit)? = null

    /**
     * obsIsMale starts true, so a product with no gender shows as male; obsYear starts empty, and
     * confirming without a year sends 0.
     */
    val obsIsMale = ObservableField<Boolean>(true)
    val obsYear = ObservableField<Int>()
    val obsExpand = ObservableField<Boolean>(false)

    fun setOnModifyResultListener(onModifyResultListener: ((name: String, birthYear: Int, gender: String) -> Unit)?) {
        this.onModifyResultListener = onModifyResultListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = LayoutManageChildModifyBinding.inflate(inflater, container, false)
        binding.frag = this

        // The product is read here so that onViewCreated can use it to preselect the year and
        // gender.
        product = arguments?.getParcelable("EXTRA_PRODUCT")
        binding.name = product?.label

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = YearAdapter()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The scroll position is the current year minus the birth year, matching YearAdapter's
        // order; a birth year 5 years back scrolls to position 5.
        product?.birthDay?.let {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            // The current year is read before calendar.time is overwritten with the birth date.
            calendar.time = it
            val year = calendar.get(Calendar.YEAR)
            obsYear.set(calendar.get(Calendar.YEAR))
            binding.recyclerView.scrollToPosition(currentYear - year)
        }

        // Any gender string other than "male" selects female.
        product?.gender?.let { gender ->
            obsIsMale.set(gender == "male")
        }
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
    }

    fun onClickConfirm() {
        dismissAllowingStateLoss()
        // Gender goes back as "male" or "female", and the year goes back as 0 if it was never set.
        onModifyResultListener?.invoke(binding.editName.text.toString(), obsYear.get() ?: 0, if (obsIsMale.get() == true) "male" else "female")
    }

    fun onClickMale() {
        obsIsMale.set(true)
    }

    fun onClickFemale() {
        obsIsMale.set(false)
    }

    /**
     * A null value counts as collapsed, so the first tap expands the list.
     */
    fun onClickSpinner() {
        obsExpand.set(obsExpand.get() != true)
    }

    fun onYearClick(year: Int) {
        obsYear.set(year)
        obsExpand.set(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class YearAdapter : RecyclerView.Adapter<YearAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Position 0 is the current year and each row goes back one year, so the 20 rows run
            // from this year down to 19 years earlier.
            val year = Calendar.getInstance().get(Calendar.YEAR) - position
            holder.bind(year)
        }

        override fun getItemCount(): Int = 20

        inner class Holder(val binding: ItemYearBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(year: Int) {
                binding.year = year
                // The click listener is set again on every bind so that a recycled holder reports
                // its new year.
                binding.root.setOnClickListener {
                    onYearClick(year)
                }
            }
        }
    }
}
