/*
 * Lists the user's PC and mobile products on a RecyclerView and lets the user edit a child's
 * profile, delete a product or text an install link. On create the list comes from the products
 * cached on App; when that cache is null, a coroutine fetches the products instead. The fetch
 * merges the mobile and pc entries, stores them on App and in the session, and copies them into
 * obsItems. obsItems is the single list the adapter reads, and each change to it is followed by an
 * explicit notify call. Edit and delete calls are enqueued with inner callbacks that dismiss the
 * loading indicator and then patch the product or obsItems.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.Act
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.api.XKManagerApiCallback
import com.zenrarex.xkeeperMobile.databinding.ActivityManageChildBinding
import com.zenrarex.xkeeperMobile.databinding.ItemManageChildBinding
import com.zenrarex.xkeeperMobile.ui.SplashActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class ManageChildActivity : Act() {

    lateinit var binding: ActivityManageChildBinding

    /**
     * Backing list for Adapter's count and bind positions. Nothing here registers a list listener
     * on it, so every change must be followed by a notify call on the adapter.
     */
    val obsItems = ObservableArrayList<Product>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_child)
        binding.act = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set before any data arrives, because the notify calls below go through
        // binding.recyclerView.adapter and would do nothing while it is still null.
        binding.recyclerView.adapter = Adapter()

        (applicationContext as? App)?.products?.also { items ->
            obsItems.clear()
            // This branch runs when App.products is non-null, and then no fetch happens. also
            // returns its non-null receiver, so the launch after ?: runs only when the cache is
            // null or the context isn't App.
            obsItems.addAll(items)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } ?: launch(CoroutineExceptionHandler { _, e ->

            val app = applicationContext as? App
            val products = app?.products
            // Stays null in the token-expired branch, so that path does not refresh the list
            // before leaving the screen.
            var adapter: RecyclerView.Adapter<*>? = null

            // If the host cannot be reached, the error is shown and the list falls back to
            // whatever products are still cached on App.
            if (e is ApiException.UnknownHostException) {
                showAlert(getString(R.string.ErrorMessage_NetworkConnect))

                obsItems.clear()
                if (products != null) obsItems.addAll(products)

                adapter = binding.recyclerView.adapter
            } else if (e is ApiException.TokenExpiredException) {
                // The restart runs in the alert's callback, after the user dismisses it. Clearing
                // App.products makes the next visit fetch again.
                showAlert(R.string.Message_Error_Data_Empty) {
                    val app = applicationContext as? App
                    app?.products = null

                    val intent = Intent(this@ManageChildActivity, SplashActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                    // FLAG_ACTIVITY_NEW_TASK. Together they replace the whole task with the splash
                    // screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            } else if (e is ApiException.LicenseExpiredException || e is ApiException) {
                // Any other ApiException shows its own errorMessage and restores the cached list.
                val message = (e as? ApiException)?.errorMessage
                showAlert(message)

                obsItems.clear()
                if (products != null) obsItems.addAll(products)

                adapter = binding.recyclerView.adapter
            } else {
                // Errors that are not ApiExceptions show the throwable's own message.
                val message = e.message
                showAlert(message)

                obsItems.clear()
                if (products != null) obsItems.addAll(products)

                adapter = binding.recyclerView.adapter
            }

            adapter?.notifyDataSetChanged()
        }) {
            // A non-successful response is passed to App.throwRestApiFailure and leaves the list
            // untouched.
            val response = ApiInstance.fetchProducts(this@ManageChildActivity, true)
            if (response.isSuccessful == false) {
                (applicationContext as App).throwRestApiFailure(response)
            } else {
                val app = applicationContext as? App

                // No platform or product is selected on this screen
                val productPlatform: ProductPlatform? = null
                val productId: Int? = null

                // A TreeSet without a comparator orders by Product's natural ordering. It keeps
                // only the first of any products that compare equal, including a mobile and a pc
                // product that compare equal.
                val items: MutableSet<Product> = TreeSet<Product>()
                // productPlatform and productId are both null, so neither loop's target check can
                // match, target stays null, and the loops only gather items.
                var target: Product? = null
                val body = response.body()!!

                // Mobile products are collected first, then pc. Each collect runs to the end
                // before the next line.
                body.mobile?.asFlow()?.collect {
                    if (productPlatform == ProductPlatform.Mobile) {
                        val id = it.id
                        if (productId != null && id == productId) {
                            target = it
                        }
                    }

                    items.add(it)
                }

                body.pc?.asFlow()?.collect {
                    if (productPlatform == ProductPlatform.PC) {
                        val id = it.id
                        if (productId != null && id == productId) {
                            target = it
                        }
                    }

                    items.add(it)
                }

                // The ArrayList keeps the TreeSet's sorted order. That list is then saved into the
                // session under app.lastId.
                app?.products = ArrayList(items)
                app?.setSession(app.lastId, app.products)

                // This is read back from App. When the context isn't App it is null and the list
                // is simply emptied.
                val products: List<Product>? = app?.products

                obsItems.clear()
                if (products != null) obsItems.addAll(products)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Products without installedAt open the send-link dialog instead of the edit dialog.
     */
    fun onClickItemModify(position: Int) {
        val product = obsItems[position]

        if (product.installedAt == null) {
            val fragment = ManageChildSendLinkDialog.newInstance()
            // commitAllowingStateLoss lets the dialog be added even after the activity state has
            // been saved.
            supportFragmentManager.beginTransaction().add(fragment, "sendLink").commitAllowingStateLoss()
            return
        }

        // The dialog returns the edited label, year and gender. PC and mobile products use
        // different endpoints but the same callback, and other Product types send nothing. The
        // click-time position is kept for notifyItemChanged.
        val fragment = ManageChildModifyDialog.newInstance(product) { label, year, gender ->
            if (product is PCProduct) {
                showLoading()
                val call = ApiInstance.pcProfile(this@ManageChildActivity, product.id, label, gender, year)
                call.enqueue(ProfileUpdateCallback(position, product, label, year, gender))
            } else if (product is MobileProduct) {
                showLoading()
                val call = ApiInstance.mobileProfile(this@ManageChildActivity, product.id, label, gender, year)
                call.enqueue(ProfileUpdateCallback(position, product, label, year, gender))
            }
        }

        supportFragmentManager.beginTransaction().add(fragment, "modify").commitAllowingStateLoss()
    }

    fun onClickItemDelete(position: Int) {
        showConfirm(R.string.ChildInfo_Dialog_Delete_Message) { status ->
            if (status == false) return@showConfirm

            // The position is read only after the user confirms, and it indexes obsItems as it is
            // at that moment.
            val product = obsItems[position]
            if (product is PCProduct) {
                showLoading()
                val call = ApiInstance.deletePCProfile(this@ManageChildActivity, product.id)
                call.enqueue(ProfileDeleteCallback(product))
            } else if (product is MobileProduct) {
                showLoading()
                val call = ApiInstance.deleteMobileProfile(this@ManageChildActivity, product.id)
                call.enqueue(ProfileDeleteCallback(product))
            }
        }
    }

    /**
     * Only mobile products on a device with telephony get the SMS dialog. PC products and devices
     * without telephony just show the Product_Not_Serial alert.
     */
    fun onClickInstallGuide(position: Int) {
        val product = obsItems[position]

        if (product is PCProduct) {
            showAlert(R.string.Product_Not_Serial)
        } else if (product is MobileProduct) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == false) {
                showAlert(R.string.Product_Not_Serial)
                return
            }

            val edtPhoneNumber = EditText(this@ManageChildActivity)
            edtPhoneNumber.setHint(R.string.Guide_Link_Title)
            edtPhoneNumber.textSize = 15f
            edtPhoneNumber.isFocusableInTouchMode = true
            edtPhoneNumber.requestFocus()

            AlertDialog.Builder(this@ManageChildActivity)
                .setTitle(R.string.Guide_Link_Send)
                .setCancelable(false)
                .setPositiveButton(R.string.Message_OK) { _, _ ->
                    try {
                        val intent = Intent(android.content.Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        val firebase = FirebaseRemoteConfig.getInstance()
                        // The SMS text comes from the remote config key
                        // link_message_child_install, and the address is whatever was typed into
                        // the field.
                        val message = firebase.getString("link_message_child_install")

                        // The sms MIME type makes ACTION_VIEW open a message composer. If no app
                        // handles it, the catch below shows an alert.
                        intent.type = "vnd.android-dir/mms-sms"
                        intent.putExtra("sms_body", message)
                        intent.putExtra("address", edtPhoneNumber.text.toString())
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        showAlert(R.string.ErrorActionView)
                    }
                }
                .setNegativeButton(R.string.Message_Cancel, null)
                .setView(edtPhoneNumber)
                .show()
        }
    }

    // --------------------------------------------------------------------------------------------
    // Class Declare
    // --------------------------------------------------------------------------------------------
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {

        inner class Holder(val binding: ItemManageChildBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Product) {
                binding.name = item.label

                val calendar = Calendar.getInstance()
                // Age is the calendar-year difference plus one, so a birth year 14 years before
                // the current one shows 15. A missing birthDay, or one in a later year, gives a
                // negative value and hides the age.
                val age = item.birthDay?.let { getDiffYear(calendar.time, it) } ?: -1
                if (age < 0) binding.age = null
                else binding.age = (age + 1).toString()

                // Any value other than "male", including null, shows as Female.
                binding.gender = if (item.gender == "male") getString(R.string.Male) else getString(R.string.Female)

                binding.productNumber = item.id.toString()

                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                binding.expireDay = format.format(item.expireAt)
                binding.remainDay = item.remainDay

                // The button label and the click routing at 277 both depend on installedAt. An
                // uninstalled item shows the empty-product text and opens the install guide.
                if (item.installedAt == null) {
                    binding.btnModify.text = getString(R.string.Select_Product_Empty)
                } else {
                    binding.btnModify.text = getString(R.string.ChildInfo_Modify)
                }

                if (item is MobileProduct) {
                    binding.phoneNumber = item.mobileNumber
                    binding.type = "엑스키퍼 Mobile 관리용"
                } else if (item is PCProduct) {
                    binding.phoneNumber = null
                    binding.type = "엑스키퍼 PC 관리용"
                }

                // adapterPosition is read at click time, not at bind time, so it follows the item
                // after earlier rows have been removed.
                binding.btnDelete.setOnClickListener {
                    onClickItemDelete(adapterPosition)
                }

                binding.btnModify.setOnClickListener {
                    if (item.installedAt == null) onClickInstallGuide(adapterPosition)
                    else onClickItemModify(adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemManageChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = obsItems[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int {
            return obsItems.size
        }

        /**
         * Only the YEAR fields are compared, with month and day ignored. The result is date1's
         * year minus date2's year.
         */
        fun getDiffYear(date1: Date, date2: Date): Int {
            with (Calendar.getInstance()) setDate1@{
                time = date1

                with (Calendar.getInstance()) setDate2@{
                    time = date2

                    return this@setDate1.get(Calendar.YEAR) - this@setDate2.get(Calendar.YEAR)
                }
            }
        }
    }

    /**
     * On success the edits are applied to the local Product instead of refetching, and only the
     * row at itemPosition is redrawn.
     */
    inner class ProfileUpdateCallback(val itemPosition: Int, val product: Product, val label: String, val year: Int, val gender: String) :
        XKManagerApiCallback<ResponseBody>(this@ManageChildActivity) {

        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()

            product.gender = gender

            // The old birthday keeps its month and day and only its year is replaced. With no
            // birthday, today's date with the new year is used.
            val calendar = product.birthDay?.let { birthDay ->
                Calendar.getInstance().apply {
                    time = birthDay
                }
            } ?: Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)

            product.birthDay = calendar.time
            product.label = label

            binding.recyclerView.adapter?.notifyItemChanged(itemPosition)
        }

        /**
         * On failure the error is shown and the product keeps its old values.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()

            showAlert(t.errorMessage)
        }
    }

    /**
     * The product is looked up by identity rather than by position, so the removed index matches
     * obsItems when the response arrives.
     */
    inner class ProfileDeleteCallback(val product: Product) : XKManagerApiCallback<ResponseBody>(this@ManageChildActivity) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()

            removeProduct(product)

            // The index is taken before the remove, because notifyItemRemoved needs the row's old
            // position.
            val index = obsItems.indexOf(product)
            obsItems.remove(product)
            binding.recyclerView.adapter?.notifyItemRemoved(index)
        }

        /**
         * On failure the alert is shown and the product stays in the list.
         */
        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()

            showAlert(t.errorMessage)
        }
    }

}
